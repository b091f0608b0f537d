/*
 * RecyclerView adapter that lists sources as checkboxes and keeps its own item list rather than
 * the ListAdapter's submitted list. An item is shown checked when its key is present in
 * checkedStates. updateItems replaces both and redraws every row. Each bound checkbox reports
 * changes through a SourceCheckListener that holds the adapter, the item and its position.
 */
package androidx.base;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchSourceAdapter extends ListAdapter {
    /**
     * getItemCount and binding read only this list, so only data passed to updateItems is
     * displayed.
     */
    public ArrayList<SourceItem> items = new ArrayList<>();

    public HashMap<String, String> checkedStates = new HashMap<>();

    public SearchSourceAdapter(@NonNull DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 更新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<SourceItem> data, HashMap<String, String> checkedStates) {
        items.clear();
        items.addAll(data);
        // The map is kept by reference, so later changes the caller makes to it show on the next
        // bind.
        this.checkedStates = checkedStates;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckboxViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_checkbox_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CheckboxViewHolder holder = (CheckboxViewHolder) viewHolder;
        // Both the item lookup and the listener use the holder's current adapter position, not the
        // position argument.
        int currentPos = holder.getAdapterPosition();
        SourceItem item = items.get(currentPos);
        holder.checkBox.setText(item.name);

        // 先移除监听，避免setChecked触发回调
        holder.checkBox.setOnCheckedChangeListener(null);

        // 选中情况
        if(checkedStates != null){
            // With a null map, setChecked is skipped and a recycled checkbox keeps its previous
            // checked state.
            holder.checkBox.setChecked(checkedStates.containsKey(item.key));
        }

        // 保存当前项到tag
        holder.checkBox.setTag(item);

        // 设置新的OnCheckedChangeListener
        holder.checkBox.setOnCheckedChangeListener(new SourceCheckListener(this,item,currentPos));
    }

    public class CheckboxViewHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public CheckboxViewHolder(View itemView) {
            super(itemView);
            // The inflated layout must contain a CheckBox with the id oneSearchSource.
            checkBox = itemView.findViewById(R.id.oneSearchSource);
        }
    }
}
