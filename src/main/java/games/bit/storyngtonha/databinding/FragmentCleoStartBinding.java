/*
 * Binds the fragment_cleo_start layout: the play and privacy image buttons, two guidelines and the
 * logo image, plus the ConstraintLayout root. inflate turns the layout resource into a view tree
 * and passes it to bind, which resolves the five children in order and returns a holder only when
 * every one is found; otherwise it throws, naming the first absent id.
 */
package games.bit.storyngtonha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.bit.storyngtonha.R;

public final class FragmentCleoStartBinding implements ViewBinding {
    public final ImageButton btPlayCleo;
    public final ImageButton btPrivacyCleo;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final ImageView logoCleo;
    private final ConstraintLayout rootView;

    private FragmentCleoStartBinding(ConstraintLayout rootView, ImageButton btPlayCleo, ImageButton btPrivacyCleo, Guideline guideline1, Guideline guideline2, ImageView logoCleo) {
        this.rootView = rootView;
        this.btPlayCleo = btPlayCleo;
        this.btPrivacyCleo = btPrivacyCleo;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.logoCleo = logoCleo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCleoStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the root is added to parent only when attachToParent is
     * true, which needs a non-null parent. The one-argument overload passes null and false.
     */
    public static FragmentCleoStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cleo_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeds, and id tracks the view being sought.
     * If bt_play_cleo is missing, id is still R.id.bt_play_cleo and none of the other four are
     * searched; if only logo_cleo is missing, id is R.id.logo_cleo when control reaches the throw.
     */
    public static FragmentCleoStartBinding bind(View rootView) {
        int id = R.id.bt_play_cleo;
        ImageButton btPlayCleo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btPlayCleo != null) {
            id = R.id.bt_privacy_cleo;
            ImageButton btPrivacyCleo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btPrivacyCleo != null) {
                id = R.id.guideline1;
                Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline1 != null) {
                    id = R.id.guideline2;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline2 != null) {
                        id = R.id.logo_cleo;
                        ImageView logoCleo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (logoCleo != null) {
                            return new FragmentCleoStartBinding((ConstraintLayout) rootView, btPlayCleo, btPrivacyCleo, guideline1, guideline2, logoCleo);
                        }
                    }
                }
            }
        }
        // The resource name is resolved only on this failure path, from the id of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
