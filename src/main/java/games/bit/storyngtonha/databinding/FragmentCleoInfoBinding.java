/*
 * Binds the fragment_cleo_info layout, exposing its retry button, two guidelines, the no-internet
 * image and a text image beside the ConstraintLayout root. inflate creates the tree and passes it
 * to bind; bind resolves each child in a fixed order and builds the binding only when all five are
 * present, so a returned holder never has a null field.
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

public final class FragmentCleoInfoBinding implements ViewBinding {
    public final ImageButton btRetryCleo;
    public final Guideline cleoLine2;
    public final Guideline cleoLine3;
    public final ImageView noInternet;
    private final ConstraintLayout rootView;
    public final ImageView textCleo;

    private FragmentCleoInfoBinding(ConstraintLayout rootView, ImageButton btRetryCleo, Guideline cleoLine2, Guideline cleoLine3, ImageView noInternet, ImageView textCleo) {
        this.rootView = rootView;
        this.btRetryCleo = btRetryCleo;
        this.cleoLine2 = cleoLine2;
        this.cleoLine3 = cleoLine3;
        this.noInternet = noInternet;
        this.textCleo = textCleo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCleoInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the view is added to parent after inflation, so parent must then be
     * non-null; with false it is returned unattached.
     */
    public static FragmentCleoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cleo_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so when a step finds nothing the shared throw at the
     * end reports that step's id. For example, if bt_retry_cleo and cleoLine2 resolve but
     * cleoLine3 does not, id still holds R.id.cleoLine3, the message ends with its resource name,
     * and noInternet and text_cleo are never searched.
     */
    public static FragmentCleoInfoBinding bind(View rootView) {
        int id = R.id.bt_retry_cleo;
        ImageButton btRetryCleo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btRetryCleo != null) {
            id = R.id.cleoLine2;
            Guideline cleoLine2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (cleoLine2 != null) {
                id = R.id.cleoLine3;
                Guideline cleoLine3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (cleoLine3 != null) {
                    id = R.id.noInternet;
                    ImageView noInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (noInternet != null) {
                        id = R.id.text_cleo;
                        ImageView textCleo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (textCleo != null) {
                            return new FragmentCleoInfoBinding((ConstraintLayout) rootView, btRetryCleo, cleoLine2, cleoLine3, noInternet, textCleo);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the message carries the resource name in the
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
