/*
 * Shows a loading screen that waits for a link from the view model and then opens the game screen
 * with that link as an argument. If the network listener reports no connection, it opens the info
 * screen instead. The fragment registers itself with the injected CleoNet in onStart and clears it
 * in onStop. It collects the link flow only while its view is at least started.
 */
package games.bit.storyngtonha.cleo_ui.cleo_load

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import games.bit.storyngtonha.R
import games.bit.storyngtonha.cleo_tools.CleoNet
import games.bit.storyngtonha.cleo_tools.CleoNetListener
import games.bit.storyngtonha.databinding.FragmentCleoLoadBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CleoLoadFragment : Fragment(), CleoNetListener {

    private lateinit var binding: FragmentCleoLoadBinding
    private val cleoVm: CleoLoadViewModel by viewModel()
    private val cleoNet: CleoNet by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCleoLoadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linkCollect()
    }

    override fun onStart() {
        super.onStart()
        cleoNet.listen(this)
    }

    private fun linkCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and begins again on start; because
            // cleoGame is a StateFlow, each new collection receives the current value at once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cleoVm.cleoGame.collect {
                    // The flow starts as an empty string, so an empty value means no link has
                    // arrived yet.
                    if (it.isNotEmpty()) {
                        toCleoGame(it)
                    }
                }
            }
        }
    }

    private fun toCleoGame(link: String) {
        // Passes the link as a string argument under this key along with the navigation action.
        val bundle = bundleOf("link215" to link)
        findNavController().navigate(R.id.action_cleoLoadFragment_to_cleoGameFragment, bundle)
    }

    /**
     * Called back through the listener registered in onStart; only false triggers navigation, and
     * true is ignored.
     */
    override fun handle(isConnection: Boolean) {
        if (!isConnection) {
            findNavController().navigate(R.id.action_cleoLoadFragment_to_cleoInfoFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with listen() in onStart, so callbacks stop while the fragment is stopped.
        cleoNet.clear()
    }
}
