/*
 * Gives typed access to the fragment_cleo_game layout: its ConstraintLayout root and the
 * CleoGameView with id cleo_game. inflate builds the tree from the layout resource and hands it to
 * bind, which can also be used on a view inflated elsewhere; bind throws unless the game view
 * exists under the root.
 */
package games.bit.storyngtonha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.bit.storyngtonha.R;
import games.bit.storyngtonha.cleo_ui.cleo_game.elements.CleoGameView;

public final class FragmentCleoGameBinding implements ViewBinding {
    public final CleoGameView cleoGame;
    private final ConstraintLayout rootView;

    private FragmentCleoGameBinding(ConstraintLayout rootView, CleoGameView cleoGame) {
        this.rootView = rootView;
        this.cleoGame = cleoGame;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCleoGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCleoGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cleo_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup searches below rootView and casts the result to CleoGameView, so a view with that
     * id but of another type fails with a ClassCastException rather than the NullPointerException
     * below.
     */
    public static FragmentCleoGameBinding bind(View rootView) {
        int id = R.id.cleo_game;
        CleoGameView cleoGame = (CleoGameView) ViewBindings.findChildViewById(rootView, id);
        if (cleoGame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentCleoGameBinding((ConstraintLayout) rootView, cleoGame);
    }
}
