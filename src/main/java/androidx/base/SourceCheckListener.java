/*
 * Keeps SearchSourceAdapter.checkedStates in step with one source's checkbox, keyed by the
 * source's key with its name as the value.
 */
package androidx.base;

import android.widget.CompoundButton;

/**
 * Checking a source puts its key into the adapter's checkedStates; unchecking removes it.
 */
public final class SourceCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SearchSourceAdapter adapter;
    private final SourceItem item;

    public SourceCheckListener(SearchSourceAdapter adapter, SourceItem item, int position) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.checkedStates.put(item.key, item.name);
        } else {
            adapter.checkedStates.remove(item.key);
        }
    }
}
