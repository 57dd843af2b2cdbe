/*
 * Wraps the fragment_cleo_load layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the tree and bind stores it without any child lookups, so the only checks are for a null
 * root and, through the cast, for the root's type.
 */
package games.bit.storyngtonha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import games.bit.storyngtonha.R;

public final class FragmentCleoLoadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentCleoLoadBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCleoLoadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCleoLoadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cleo_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView is rejected here with the parameter name as message; a root that is not a
     * ConstraintLayout fails at the cast with ClassCastException.
     */
    public static FragmentCleoLoadBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentCleoLoadBinding((ConstraintLayout) rootView);
    }
}
