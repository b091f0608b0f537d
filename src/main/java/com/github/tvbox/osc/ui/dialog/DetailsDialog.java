/*
 * Bottom popup that lays out a video's metadata: title, source site name, year, area, language,
 * type, actors, director and description. Each value appears after its label in white, and
 * setLabeledText hides any row whose value is null or blank. The description is first flattened by
 * stripHtml. The poster is loaded through ImageLoader with a sized, margined transform keyed on
 * picture URL plus name, or a placeholder is shown when there is no picture. Clicks on the
 * description and the poster go to DescClickListener and PosterClickListener.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.CacheKeys;
import androidx.base.DescClickListener;
import androidx.base.ImageLoader;
import androidx.base.ImageRequest;
import androidx.base.ImageTransform;
import androidx.base.ImageUrl;
import androidx.base.PosterClickListener;
import androidx.base.RequestConfig;
import androidx.base.SiteManager;
import androidx.base.StringHelper;
import androidx.base.Video;

import com.github.tvbox.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 影片信息
 *
 */
public final class DetailsDialog extends BottomPopupView {

    public static final int DEFAULT_STATE = 0;

    public final Video.Info video;

    public DetailsDialog(@NonNull Context context, Video.Info mVideo) {
        super(context);
        this.video = mVideo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_details;
    }

    @Override
    public void onCreate() {
        ImageView ivThumb = findViewById(R.id.ivThumb);
        TextView tvName = findViewById(R.id.tvName);
        tvName.setText(video.name);
        setLabeledText(findViewById(R.id.tvSite), "来源：", SiteManager.getInstance().getSite(video.sourceKey).name);
        // A year of 0 becomes an empty string, which setLabeledText then hides.
        setLabeledText(findViewById(R.id.tvYear), "年份：", video.year == 0 ? "" : String.valueOf(video.year));
        setLabeledText(findViewById(R.id.tvArea), "地区：", video.area);
        setLabeledText(findViewById(R.id.tvLang), "语言：", video.lang);
        setLabeledText(findViewById(R.id.tvType), "类型：", video.type);
        setLabeledText(findViewById(R.id.tvActor), "演员：", video.actor);
        setLabeledText(findViewById(R.id.tvDirector), "导演：", video.director);
        // The four-space indent is always prepended. If the description strips to "", only spaces
        // remain, which setLabeledText treats as blank and hides.
        setLabeledText(findViewById(R.id.tvDes), "内容简介：\n", StringHelper.newStringBuilder("    ").append(stripHtml(video.des)).toString());
        if (TextUtils.isEmpty(video.pic)) {
            ivThumb.setImageResource(R.drawable.img_loading_placeholder);
        } else {
            ImageRequest load = ImageLoader.getInstance().load(ImageUrl.of(video.pic));
            // The key combines URL and name, so one URL under two names gives two distinct keys.
            ImageTransform imageTransform = new ImageTransform(CacheKeys.of(video.pic + video.name));
            imageTransform.enabled = true;
            // Sizes are in AutoSize mm and converted to pixels: 300 by 400 for the poster and 10
            // for the margin. doubleMargin is twice the converted margin, so 15 px gives 30 px.
            int widthPx = AutoSizeUtils.mm2px(getContext(), 300.0f);
            int heightPx = AutoSizeUtils.mm2px(getContext(), 400.0f);
            imageTransform.width = widthPx;
            imageTransform.height = heightPx;
            int marginPx = AutoSizeUtils.mm2px(getContext(), 10.0f);
            imageTransform.margin = marginPx;
            imageTransform.doubleMargin = marginPx * 2;
            imageTransform.gravity = 0;
            RequestConfig.Builder config = load.config;
            Objects.requireNonNull(config);
            // Throwing here keeps an unkeyed transform out of the request.
            if (imageTransform.key == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            }
            if (config.transforms == null) {
                config.transforms = new ArrayList<>(2);
            }
            config.transforms.add(imageTransform);
            load.placeholder(R.drawable.img_loading_placeholder);
            // The same drawable serves while loading and when loading fails.
            load.errorResId = R.drawable.img_loading_placeholder;
            load.into(ivThumb, null);
        }
        TextView tvDescMore = findViewById(R.id.tvDes);
        tvDescMore.setOnClickListener(new DescClickListener(this));
        ivThumb.setOnClickListener(new PosterClickListener(this, ivThumb));
    }

    public final Video.Info getVideo() {
        return video;
    }

    /**
     * 去除html标签及空白字符
     */
    public final String stripHtml(String source) {
        if (source != null) {
            // The match is non-greedy, so each tag is removed on its own: "<p>a</p>" gives "a"
            // rather than the empty string a greedy match would leave.
            Regex tags = new Regex("\\<.*?\\>");
            String text = tags.replace(source, "");
            if (text != null) {
                // Every whitespace character is removed, including spaces between words, so
                // "<p>Hello world</p>" ends as "Helloworld".
                Regex whitespace = new Regex("\\s");
                String stripped = whitespace.replace(text, "");
                if (stripped != null) {
                    return stripped;
                }
            }
        }
        return "";
    }

    // 内容去掉首尾空白后为空时隐藏该项
    public final void setLabeledText(TextView textView, String labelText, String content) {
        boolean isEmpty;
        if (content != null) {
            boolean blank = true;
            // Two-pointer trim like String.trim. First i moves right past leading characters no
            // greater than a space, then length moves left past trailing ones.
            int length = content.length() - 1;
            int i = 0;
            boolean startFound = false;
            while (i <= length) {
                // Before the first non-blank character the left end is tested, and after it the
                // right end. For " ab ": i goes 0 to 1, 'a' sets startFound, index 3 is a space so
                // length drops to 2, and 'b' ends the loop.
                boolean isWhitespace = Intrinsics.compare(content.charAt(!startFound ? i : length), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            }
            // For an all-blank value such as "  ", i runs past the end, so the subsequence is
            // empty and the row is hidden.
            if (content.subSequence(i, length + 1).toString().length() != 0) {
                blank = false;
            }
            isEmpty = blank;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The trimmed text only decides visibility. The untrimmed content is what gets inserted
        // into the HTML after the label.
        textView.setText(Html.fromHtml(labelText + "<font color=\"#FFFFFF\">" + content + "</font>"));
    }
}
