/*
 * Shows the screen reached when the connection is lost. Its retry button navigates up to the
 * previous destination, which is the game screen when the user came from there.
 */
package games.bit.storyngtonha.cleo_ui.cleo_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import games.bit.storyngtonha.databinding.FragmentCleoInfoBinding

class CleoInfoFragment : Fragment()  {

    private lateinit var binding:FragmentCleoInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCleoInfoBinding.inflate(layoutInflater)
        setUpRetryButton()
        return binding.root
    }


    /**
     * Set in onCreateView before the view is returned, so the button works as soon as the screen
     * is shown.
     */
    private fun setUpRetryButton() = binding.btRetryCleo.setOnClickListener{
        findNavController().navigateUp()
    }

}
