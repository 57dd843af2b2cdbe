/*
 * Wraps the inflated activity_main layout so callers get its ConstraintLayout root and the navHost
 * fragment container as typed fields. Either inflate overload hands the new view tree to bind,
 * which looks up navHost once and fails fast if it is absent.
 */
package games.bit.storyngtonha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.bit.storyngtonha.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHost;

    private ActivityMainBinding(ConstraintLayout rootView, FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and, when asked, added to parent by
     * hand afterwards, so attachToParent true needs a non-null parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout or the final cast throws; a missing navHost is reported
     * by its resource name rather than its raw int id.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.navHost;
        FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityMainBinding((ConstraintLayout) rootView, navHost);
    }
}
