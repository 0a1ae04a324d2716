/*
 * Binds the two sky views and two text views of the sun and moon layout into one object with
 * typed, non-null fields. inflateInto adds the layout's views into an existing container and then
 * binds against that container. bind can also be called on any view that already holds these four
 * ids. Lookups stop at the first id that is not found, and the exception names that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.widget.skyview.SunView;

import java.util.Objects;

/**
 * Binding helper for views that are declared in {@code res/layout/layout_sun_moon.xml}.
 */
public final class SunMoonBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final SunView moonView;

    @NonNull
    public final SunView sunView;

    @NonNull
    public final TextView moonPhrase;

    @NonNull
    public final TextView sunTitle;

    private SunMoonBinding(
            @NonNull View root,
            @NonNull SunView moonView,
            @NonNull SunView sunView,
            @NonNull TextView moonPhrase,
            @NonNull TextView sunTitle) {
        this.root = root;
        this.moonView = moonView;
        this.sunView = sunView;
        this.moonPhrase = moonPhrase;
        this.sunTitle = sunTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflate {@link R.layout#layout_sun_moon} into {@code parent}.
     */
    @NonNull
    public static SunMoonBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the views to parent and returns
        // parent. The binding's root is therefore the container itself, not a separate layout
        // root.
        inflater.inflate(R.layout.layout_sun_moon, parent);
        return bind(parent);
    }

    @NonNull
    public static SunMoonBinding bind(@NonNull View rootView) {
        SunView moonView;
        SunView sunView;
        TextView moonPhrase;
        TextView sunTitle;
        // id holds the view looked up last, so a miss reports its resource name.
        int id = R.id.moon_view;
        // Lookups run in a fixed order. If moon_view and sun_view resolve but tv_moon_phrase does
        // not, id still holds tv_moon_phrase when control falls through. That name is reported,
        // and tv_sun_title is never searched.
        moonView = ViewBindings.findChildViewById(rootView, id);
        if (moonView != null) {
            id = R.id.sun_view;
            sunView = ViewBindings.findChildViewById(rootView, id);
            if (sunView != null) {
                id = R.id.tv_moon_phrase;
                moonPhrase = ViewBindings.findChildViewById(rootView, id);
                if (moonPhrase != null) {
                    id = R.id.tv_sun_title;
                    sunTitle = ViewBindings.findChildViewById(rootView, id);
                    if (sunTitle != null) {
                        // Unlike the single-view bindings, rootView is kept as a plain View with
                        // no cast, so any container type is accepted.
                        return new SunMoonBinding(rootView, moonView, sunView, moonPhrase, sunTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
