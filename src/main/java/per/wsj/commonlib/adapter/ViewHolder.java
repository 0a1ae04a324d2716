/*
 * Wraps one item view and caches its child views by id, so each id found with findViewById is
 * looked up only once. Callers get it through from, which keeps the holder in the root view's tag,
 * so a recycled view returns the same holder and cache. Each setter resolves a child through
 * getView and casts it to the widget type it needs. It then applies one property and returns the
 * holder, so calls can be chained.
 */
package per.wsj.commonlib.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

public class ViewHolder {
    private SparseArray<View> views;
    private View rootView;

    private ViewHolder(View rootView) {
        this.rootView = rootView;
        this.views = new SparseArray<>();
        rootView.setTag(views);
    }

    /**
     * The view's tag must be null or a ViewHolder; any other tag makes this cast throw
     * ClassCastException.
     */
    public static ViewHolder from(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public View getRootView() {
        return rootView;
    }

    public ViewHolder setBackgroundResource(int viewId, int drawable) {
        getView(viewId).setBackgroundResource(drawable);
        return this;
    }

    /**
     * Sets the maximum first because ProgressBar clamps progress to the current maximum: with an
     * old max of 100, progress 150 and a new max of 200, setting progress first would leave it at
     * 100.
     */
    public ViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar pb = getView(viewId);
        pb.setMax(max);
        pb.setProgress(progress);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setRating(int viewId, float rating) {
        RatingBar ratingBar = getView(viewId);
        ratingBar.setRating(rating);
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewHolder setImageTintList(int viewId, ColorStateList tintList) {
        ImageView iv = getView(viewId);
        iv.setImageTintList(tintList);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView iv = getView(viewId);
        iv.setImageBitmap(bitmap);
        return this;
    }

    @SuppressLint("NewApi")
    public ViewHolder setAlpha(int viewId, float alpha) {
        getView(viewId).setAlpha(alpha);
        return this;
    }

    /**
     * The view must implement Checkable, such as a CheckBox, or this assignment throws
     * ClassCastException.
     */
    public ViewHolder setChecked(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * Same order as setProgressWithMax, so the rating is measured against the new max rather than
     * clamped by the old one.
     */
    public ViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar ratingBar = getView(viewId);
        ratingBar.setMax(max);
        ratingBar.setRating(rating);
        return this;
    }

    public ViewHolder setTypefaces(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            // ORs in SUBPIXEL_TEXT_FLAG, so existing paint flags such as underline or
            // strike-through are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        return this;
    }

    /**
     * false gives GONE, not INVISIBLE, so the view also frees its layout space; setVisibility
     * allows INVISIBLE.
     */
    public ViewHolder setVisible(int viewId, boolean status) {
        getView(viewId).setVisibility(status ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setText(int viewId, String content) {
        TextView view = getView(viewId);
        view.setText(content);
        return this;
    }

    public ViewHolder setProgress(int viewId, int progress) {
        ProgressBar pb = getView(viewId);
        pb.setProgress(progress);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Scans the TextView's current text with every pattern in Linkify.ALL and turns matches into
     * clickable spans, so call it after the text is set.
     */
    public ViewHolder linkifyText(int viewId) {
        TextView view = getView(viewId);
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    // Looks the view up once and caches it by id
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // For an id not in the layout, findViewById returns null and null is stored; get then
        // returns null again, so the lookup repeats on every call instead of being cached.
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: T is inferred from the caller's assignment, and a mismatched widget type
        // fails there with ClassCastException, not here.
        return (T) view;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolder setTagWithKey(int viewId, int key, Object tag) {
        getView(viewId).setTag(key, tag);
        return this;
    }

    /**
     * Returns void, unlike the per-child setters, so it must end any chain of calls.
     */
    public void setRootOnClickListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }

    public ViewHolder setMax(int viewId, int max) {
        ProgressBar pb = getView(viewId);
        pb.setMax(max);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }
}
