/*
 * Hosts a WebView that loads the link passed in the fragment arguments under "link215", accepts
 * cookies, and saves and restores its browsing state when the fragment is recreated. The back
 * button first steps back through WebView history; when there is none, it leaves the screen if the
 * url contains "file" and reloads the page otherwise. Between onStart and onStop the fragment is
 * registered with the injected CleoNet as a listener. A reported loss of connection navigates to
 * the info screen, unless the url contains "file".
 */
package games.bit.storyngtonha.cleo_ui.cleo_game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import games.bit.storyngtonha.R
import games.bit.storyngtonha.cleo_tools.CleoNet
import games.bit.storyngtonha.cleo_tools.CleoNetListener
import games.bit.storyngtonha.databinding.FragmentCleoGameBinding
import org.koin.android.ext.android.inject

class CleoGameFragment : Fragment(), CleoNetListener {

    private val cleoNet: CleoNet by inject()

    private lateinit var binding:FragmentCleoGameBinding
    /**
     * Set in onViewCreated. A null url is handled differently in two places: the back handler
     * reloads, because null == true is false, and handle() does not navigate, because null ==
     * false is also false.
     */
    private var url: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCleoGameBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cookie settings are applied before the first loadUrl so that the first page can already
        // store cookies.
        setUpGameView()
        handleBack()
        url = arguments?.getString("link215")
        loadUrl(url)
    }

    private fun loadUrl(url: String?) {
        if (url != null){
            binding.cleoGame.loadUrl(url)
        }
    }


    private fun handleBack() {

        activity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed with the view and a
            // recreated view does not add a second one.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                if (binding.cleoGame.canGoBack()) {
                    binding.cleoGame.goBack()
                } else {
                    if (url?.contains("file") == true) {
                        findNavController().navigateUp()
                    } else {
                        binding.cleoGame.reload()
                    }
                }
            }
        }
    }


    private fun setUpGameView() {
        binding.cleoGame.apply gameView@{
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(this@gameView, true)
            }
        }
    }

    override fun handle(isConnection: Boolean) {
        // Only a false report with a known url that does not contain "file" leaves the screen. A
        // local page keeps working offline.
        if (!isConnection && url?.contains("file") == false){
            findNavController().navigate(R.id.action_cleoGameFragment_to_cleoInfoFragment)
        }
    }


    override fun onStart() {
        super.onStart()
        cleoNet.listen(this)
    }


    override fun onStop() {
        super.onStop()
        // Writes the cookies kept in memory to storage before the listener is cleared.
        CookieManager.getInstance().flush()
        cleoNet.clear()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.cleoGame.saveState(outState)
    }


    /**
     * Runs after onViewCreated, so on recreation the saved history is restored after the argument
     * url has already been requested.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            binding.cleoGame.restoreState(it)
        }
    }


}
