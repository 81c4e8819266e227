/*
 * Finds servers at launch and decides where to go next. If none are found, the user can retry or
 * the app exits. If one is found, it is connected to directly unless an app or firmware update is
 * required. If several are found, they are listed for the user to pick. The view model's LiveData
 * drives the flow: serverLiveData carries discovery results, connectLiveData leads to
 * MainActivity, and updateLiveData reports firmware update outcomes, after which discovery runs
 * again.
 */
package com.bradeza.photos.tv.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ServerAddressBindingModel_
import com.bradeza.photos.tv.databinding.ActivityLaunchBinding
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.ext.startActivityAndFinish
import com.bradeza.photos.tv.ext.toast
import com.bradeza.photos.tv.model.ServerInfo
import com.bradeza.photos.tv.ui.activity.viewmodel.LaunchViewModel
import com.bradeza.photos.tv.utils.tj
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    /**
     * The first access inflates activity_launch and sets it as the content view; the
     * setContentView(binding.root) in onCreate then passes that same root view.
     */
    private val binding: ActivityLaunchBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_launch) }

    private val launchViewModel: LaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        launchMain {
            // Any emission, whatever its value, opens MainActivity and finishes this activity.
            launchViewModel.connectLiveData.observe(this@LaunchActivity) {
                startActivityAndFinish(MainActivity::class.java)
            }

            launchViewModel.serverLiveData.observe(this@LaunchActivity) { list ->
                tj("serverLiveData : ${list.size}")
                // The number of discovered servers picks the branch: zero asks to retry, one
                // connects automatically, two or more show a list.
                when (list.size) {
                    0 -> {
                        showDialog(title = R.string.select_ip_dialog_null_title, message = R.string.select_ip_dialog_null_msg) {
                            // The callback gets the user's choice: false ends the process and true
                            // runs discovery again.
                            if (it.not()) {
                                System.exit(0)
                            } else {
                                launchViewModel.startDiscover()
                            }
                        }
                    }
                    1 -> {
                        // An app update takes precedence over a firmware update. Only when neither
                        // is required is the connection started and the box's fw_version saved
                        // through sp.
                        if (list.first().requiredUpdateApp) {
                            requestUpdate()
                        } else if (list.first().requiredUpdateSystem) {
                            requestSystemUpdate(list.first())
                        } else {
                            launchViewModel.startConnect(list.first())
                            sp.setSystemVersion(list.first().fw_version)
                        }
                    }
                    else -> {
                        // The spinner is swapped for the list, and the list takes focus so that
                        // key input goes to it.
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.recyclerView.requestFocus()
                        binding.recyclerView.withModels {
                            list.mapIndexed { index, it ->
                                ServerAddressBindingModel_().let { item ->
                                    item.id(index)
                                    item.position(index)
                                    item.address("${it.ip_addr}(${it.qbee_name})")
                                    // Clicking a row applies the same update checks as the
                                    // single-server case to that server. When connecting, the list
                                    // is hidden again behind the spinner.
                                    item.onItemClick { _ ->
                                        launchMain {
                                            if (it.requiredUpdateApp) {
                                                requestUpdate()
                                            } else if (it.requiredUpdateSystem) {
                                                requestSystemUpdate(it)
                                            } else {
                                                binding.progressBar.visibility = View.VISIBLE
                                                binding.recyclerView.visibility = View.GONE
                                                launchViewModel.startConnect(it)
                                                sp.setSystemVersion(it.fw_version)
                                            }
                                        }
                                    }
                                    add(item)
                                }
                            }
                        }
                    }

                }

            }
            // A firmware update, successful or not, is followed by a new discovery.
            launchViewModel.updateLiveData.observe(this@LaunchActivity) {
                showDialog(
                    title = if (it.isSuccess) R.string.updating else R.string.system_update_failed_title,
                    message = if (it.isSuccess) R.string.system_updating else R.string.system_update_failed_message,
                    single = true
                ) { launchViewModel.startDiscover() }
            }
            // Discovery starts only after all three observers are registered.
            launchViewModel.startDiscover()
        }
    }

    /**
     * A box below the supported firmware is not connected to: its update is offered, and declining
     * ends the app.
     */
    private fun requestSystemUpdate(server: ServerInfo) {
        showDialog(title = R.string.click_to_update_system_msg_1, message = R.string.click_to_update_system_msg_2,
            confirm = R.string.common_confirm, cancel = R.string.pdf_2_b_cancel) {
            // Confirming starts the firmware update, whose result arrives through updateLiveData.
            // Cancelling exits the process.
            if (it) launchViewModel.updateSystem(server) else System.exit(0)
        }
    }

    /**
     * Opens this app's store page, restricted to the Play Store package, and then exits. If
     * starting the activity throws, for example when no app can handle it, a toast is shown and
     * the app keeps running.
     */
    private fun requestUpdate() {
        showDialog(
            title = R.string.update_app_title,
            message = R.string.update_app_message, R.string.common_confirm, cancelable = true) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.bradeza.photos.tv")
                intent.setPackage("com.android.vending")
                startActivity(intent)
                System.exit(0)
            } catch (e: Throwable) {
                toast("not installed google play")
            }

        }
    }

    /**
     * Runs on the main thread. With priority 1, it is delivered before lower-priority subscribers
     * on the same thread mode. Events other than RE_LOGIN are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onEventMain(event: MainEvent) {
        when (event) {
            MainEvent.RE_LOGIN -> {
                startActivityAndFinish(MainActivity::class.java)
            }
            else -> {}
        }
    }

}
