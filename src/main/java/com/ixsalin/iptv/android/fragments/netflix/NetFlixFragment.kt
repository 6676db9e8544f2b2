/*
 * Runs a remote-driven browsing screen: a left menu that widens and narrows beside a paged content
 * area, plus an account panel for logging out or switching accounts. The activity-scoped
 * ContentBrowserViewModel drives it: its nav-item LiveData calls switchPage, its position LiveData
 * sets menuState, and its display flag toggles the progress bar. The public handlers handleKeyDown
 * and handleBackKey take key presses. Left and back open the menu; right, and a delayed callback
 * after each menu choice, close it again. The flags menuState, isFocusOnMenu, menuOpen and
 * menuFocused are shared by these paths. onCreate stores the connection model before bindViews
 * reads it to show the account name.
 */
package com.ixsalin.iptv.android.fragments.netflix

import android.animation.ValueAnimator
import android.app.Dialog
import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.airmax.tvpro.player.R
import com.ixsalin.iptv.android.MyApplication
import com.ixsalin.iptv.android.activities.CustomLoginActivity
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.RemoteConfigModel
import com.ixsalin.iptv.android.utils.LeftMenuView
import com.ixsalin.iptv.android.utils.UtilMethods
import com.ixsalin.iptv.android.views.TVViewPager
import io.draw.neun.AppGlobals
import io.draw.neun.EventLogger
import io.draw.neun.BrowserHelper
import io.draw.neun.BrowserHelperFactory
import io.draw.neun.ConfirmDialog
import io.draw.neun.ContentBrowserViewModel
import io.draw.neun.DialogUtils
import io.draw.neun.LogoutHelper
import io.draw.neun.NavItem
import io.draw.neun.NetFlixPagerAdapter
import io.draw.neun.ViewModelFactory

/**
 * Registers itself as the menu's click listener in bindViews and onViewCreated, and as the pager's
 * page-change listener in switchPage.
 */
class NetFlixFragment : Fragment(), LeftMenuView.MenuItemClickListener, ViewPager.OnPageChangeListener {
    // Main Components
    private var activity: DashBoardActivity? = null
    /**
     * Fetched from the activity's ViewModel store, so it is shared with anything else scoped to
     * that activity.
     */
    private lateinit var browserViewModel: ContentBrowserViewModel

    private lateinit var browserHelper: BrowserHelper
    // Core Layout Components
    private lateinit var mainFrame: ConstraintLayout
    private lateinit var mainConstraints: ConstraintSet
    private lateinit var eventsConstraints: ConstraintSet
    // UI Components
    private lateinit var contentPager: TVViewPager
    private lateinit var progressBar: ProgressBar
    private lateinit var leftMenu: LeftMenuView
    private lateinit var dimView: View
    private lateinit var infoLayout: View
    private lateinit var accountNameView: TextView
    private lateinit var switchAccountView: View
    private lateinit var logoutView: View
    //Page Controllers
    private var pagerAdapter: NetFlixPagerAdapter? = null
    private var currentFragment: Fragment? = null
    /**
     * True while D-pad right should move focus from the menu into the pager; switchPage sets it
     * and handleRightDpad clears it.
     */
    private var isFocusOnMenu = true
    private var pageName: String? = null
    private var currentPage: NavItem = NavItem.HOME
    // Menu Controllers
    private var pageArgument: String? = null
    private var expandedWidth = UtilMethods.dpToPx(200)
    private val collapsedWidth = UtilMethods.dpToPx(90)
    /**
     * Becomes 1 when right collapses the menu and -1 once left reopens it; moveFocusToMenu acts
     * only on 1. The ViewModel's position LiveData also overwrites it.
     */
    private var menuState = -1
    /**
     * Set when Settings or Search opens another screen, so onResume clicks Home once on return.
     */
    private var pendingMenuClick = false

    /**
     * Set when back or left opens the menu; handleBackKey uses it to choose between refocusing
     * Home and expanding the menu.
     */
    private var menuFocused = false
    private var menuOpen =false
    /**
     * Read once when the fragment is constructed, so bindViews sees that snapshot, while Settings
     * fetches the config again.
     */
    private var remoteConfig: RemoteConfigModel? = MyApplication.getRemoteConfig()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as DashBoardActivity?
        Handler(Looper.getMainLooper()).postDelayed({
            notifyParentReady()
        }, 500L)
        if (getArguments() != null) {
            // The typed getParcelable overload exists only from Android 13; older releases need
            // the deprecated untyped call.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("param1", ConnectionInfoModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<ConnectionInfoModel>("param1")
            }
            // Stored in the activity's static field, which bindViews, logout and openSearch read;
            // a bundle without "param1" throws on the !! here.
            DashBoardActivity.connectionInfoModel = info!!
            pageArgument = getArguments()!!.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_netflix, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (pendingMenuClick) {
            // Cleared before the click so it fires only once per return.
            pendingMenuClick = false
            leftMenu.binding.menuHome?.performClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run first, because resetMenuState and setupConstraintLayouts read
        // lateinit views and would throw UninitializedPropertyAccessException otherwise.
        bindViews(view)
        EventLogger.getInstance().logEvent("FRAGMENT ", "NETFLIX")
        resetMenuState();
        setupConstraintLayouts()
        val factory = activity?.let { ViewModelFactory.getInstance(it) }
        this.browserViewModel = activity?.let {
            ViewModelProviders.of(it, factory).get(ContentBrowserViewModel::class.java)
        }!!
        this.browserHelper = BrowserHelperFactory.create()

        contentPager.adapter = NetFlixPagerAdapter(childFragmentManager, activity!!.getConnectionInfoModel())
            .also { pagerAdapter = it }
        // Starts on page 1, the same page switchPage returns to for every ordinary nav item.
        contentPager.currentItem = 1
        currentFragment = pagerAdapter?.currentFragment
        contentPager.setPageTransformer(true) { page, position -> applyPageTransform(page, position) }

        val params = contentPager.layoutParams as ViewGroup.MarginLayoutParams
        // The pager starts 75 dp in, under the 90 dp collapsed menu; the content page insets its rows past it.
        params.setMargins(UtilMethods.dpToPx(75), 0, 0, 0)
        contentPager.setLayoutParams(params)


        // Menu Controllers


        leftMenu.binding.menuHome?.performClick()
        // Clicking Home first and then turning focus off leaves Home selected, but the menu can't
        // be reached until left or back opens it.
        leftMenu.setAllFocusable(false)
        leftMenu.setMenuListener(this)
        // Observe ViewModel
        observeViewModel()
    }

    /** Handles key-down events for navigation */
    fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.e("NetFlixFragment", "onKeyDown:KeyCode->" + keyCode)
        // Refetches the fragment for the current page before each key is handled.
        currentFragment = pagerAdapter?.instantiateItem( contentPager, contentPager.currentItem) as Fragment
        // Key-up events fall through as unhandled.
        if (event.action == KeyEvent.ACTION_DOWN) {

            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                // Back is routed to handleDownKey, which returns false, so this method does not
                // consume it.
                return handleDownKey()
            }
            else if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                // Gamepad A and B are replayed as D-pad centre and back, and the original press is
                // consumed. Injection runs off the main thread because Instrumentation's
                // synchronous send may not be called from it.
                sendKeyInBackground(KeyEvent.KEYCODE_DPAD_CENTER)
                return true
            }
            else if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                sendKeyInBackground(KeyEvent.KEYCODE_BACK)
                return true
            }
            else {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        return handleUpKey()
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        return handleDownKey()
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Left is consumed only when moveFocusToMenu opens the menu; otherwise the
                        // content handles it.
                        return moveFocusToMenu()
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Right always ends up unhandled, because handleRightDpad returns false,
                        // so normal focus movement still follows the collapse.
                        return handleRightKey()
                    }

                }
            }
        }
        return false
    }
    /**
     * Always returns true, so back never reaches the default handler. menuOpen is true while
     * the menu is open: if closed, back opens it; if open, back refocuses or expands it, or
     * finishes the activity on HOME.
     */
    fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!menuOpen) {
                leftMenu.setFocusable(true)
                leftMenu.setAllFocusable(true)
                dimView.setVisibility(View.VISIBLE)
                menuFocused = true
                scheduleMenuInfoShow(leftMenu)
            }
            else
            {
                if (browserViewModel.getNavItemLive().value != NavItem.HOME) {

                    if (menuFocused) {
                        leftMenu.setFocusable(true)
                        dimView.setVisibility(View.VISIBLE)
                        leftMenu.setAllFocusable(true)
                        leftMenu.binding.menuHome.requestFocus()
                    } else {
                        leftMenu.setFocusable(true)
                        dimView.setVisibility(View.VISIBLE)
                        leftMenu.setAllFocusable(true)
                        menuFocused = true
                        expandMenu()
                    }
                } else {
                    requireActivity().finish()
                }
            }
        }
        return true
    }
    private fun handleRightKey(): Boolean {
        if (handleRightDpad()) {
            return true
        }
        return false
    }

    private fun handleDownKey(): Boolean {
        // Up and down are both left to the default focus handling.
        return false
    }

    private fun handleUpKey(): Boolean {
        return false
    }

    /**
     * Send the specified key event in the background
     *
     * @param keyCode Key code
     */
    private fun sendKeyInBackground(keyCode: Int) {
        // Each call starts a new thread that ends after one down/up pair.
        Thread { sendKeyEvent(keyCode) }.start()
    }

    /**
     * Send the specified key event
     *
     * @param keyCode Key code
     */
    private fun sendKeyEvent(keyCode: Int) {
        // runCatching drops any exception from the injection, such as a SecurityException, so the
        // worker thread ends quietly.
        runCatching {
            val inst = Instrumentation()
            inst.sendKeyDownUpSync(keyCode)
        }
    }

    private fun handleRightDpad(): Boolean {
        Log.e("NetFlixFragment", "handledRightDpad: isFocusOnMenu:" + isFocusOnMenu)
        // With focus on the menu, it collapses the menu and hands focus to the pager. If the menu
        // was only left expanded, it collapses without moving focus. Both cases set menuState to
        // 1, so a later left press reopens the menu.
        if (isFocusOnMenu) {
            isFocusOnMenu = false

            scheduleMenuCollapse(leftMenu)
            menuState = 1
            contentPager.requestFocus()

        } else if (LeftMenuView.menuExpanded) {
            isFocusOnMenu = false
            scheduleMenuCollapse(leftMenu)
            menuState = 1
        }
        return false
    }

    override fun onPageSelected(position: Int) {
        // Keeps currentFragment in step with swipes; a null adapter leaves the old value.
        updateCurrentFragment()

    }

    /**
     * Positions are LeftMenuView's MENU_* ids, and MENU_RESERVED does nothing. Whatever is
     * picked, the menu collapses 1.5 s later.
     */
    override fun onMenuSelected(position: Int) {

        // The empty state is shown before the new choice is handled.
        browserViewModel.showEmptyState()
        when (position) {
            LeftMenuView.MENU_HOME -> leftMenu.selectMenu(null, true, NavItem.HOME)
            LeftMenuView.MENU_LIVE_TV -> leftMenu.selectMenu(null, true, NavItem.LIVE_TV)
            LeftMenuView.MENU_SHOWS -> leftMenu.selectMenu(null, true, NavItem.SHOWS)
            LeftMenuView.MENU_MOVIES -> leftMenu.selectMenu(null, true, NavItem.MOVIES)
            LeftMenuView.MENU_SETTINGS -> {
                // Settings and Search leave this screen, so Home is clicked again through onResume
                // on return.
                pendingMenuClick = true
                UtilMethods.handleRemoteConfig(MyApplication.getRemoteConfig(), activity, DashBoardActivity.connectionInfoModel)
            }
            LeftMenuView.MENU_LOGOUT -> handleLogout()
            LeftMenuView.MENU_SEARCH -> {
                pendingMenuClick = true
                openSearch()
            }
        }
        // If isFocusOnMenu is still true when this runs, focus also moves into the pager.
        Handler(Looper.getMainLooper()).postDelayed({
            handleRightDpadDelayed() // Execute after delay
        }, 1500L)

    }
    private fun setupConstraintLayouts() {
        // Keeps a snapshot of the layout as inflated, plus an alternate set loaded from a resource
        // using the activity as the context.
        mainConstraints = ConstraintSet().also { it.clone(mainFrame) }
        eventsConstraints = ConstraintSet().also {
            it.load(activity, R.layout.netflix_content_browser_layout_events)
        }
    }

    private fun updateCurrentFragment() {
        if (pagerAdapter != null) {
            currentFragment = pagerAdapter!!.currentFragment
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    private fun notifyParentReady() {
        activity?.readyHandler?.notifyReady()
    }


    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.progress_bar)
        mainFrame = view.findViewById(R.id.main_frame)
        leftMenu = view.findViewById(R.id.rlLeftMenu)
         infoLayout = view.findViewById(R.id.llInfo)
        switchAccountView = view.findViewById(R.id.iv_switch_account)

        logoutView = view.findViewById(R.id.iv_logout)
        leftMenu.setFocusable(false)
        leftMenu.setAllFocusable(false)
        leftMenu.setMenuListener(this)
        contentPager = view.findViewById(R.id.content_description_pager)
        dimView = view.findViewById(R.id.viewDim)

        accountNameView = view.findViewById<TextView>(R.id.tv_account_name)
        val portalName = MyApplication.getInstance().prefManager.portalName;
        // Picks which account button shows, in three passes where later ones win: the portal name
        // first, then a restricted login shows logout, then multi-profile forces switch account.
        // For example, a matching portal with restricted login ends with logout shown, unless
        // multi-profile is on. After each pass exactly one of the two buttons is visible.
        if (portalName != null && portalName.equals("Purple IPTV", ignoreCase = true)) {
            switchAccountView.visibility = View.VISIBLE
            logoutView.visibility = View.GONE
        } else {
            switchAccountView.visibility = View.GONE
            logoutView.visibility = View.VISIBLE
        }

        // Handle how to show profile view

        if (DashBoardActivity.connectionInfoModel != null) {
            // The fallback uses the activity's string resource, so the activity must be attached
            // here.
            accountNameView.text = DashBoardActivity.connectionInfoModel.friendly_name
        } else {
            accountNameView.text = activity!!.getString(R.string.unknown)
        }

        if (remoteConfig != null) {
            if (UtilMethods.isRestrictedLogin(remoteConfig)) {
                switchAccountView.visibility = View.GONE
                logoutView.visibility = View.VISIBLE
            } else {
                switchAccountView.visibility = View.VISIBLE
                logoutView.visibility = View.GONE
            }
            if (CustomLoginActivity.isMultiProfileEnabled(remoteConfig!!.multi_profile)) {
                switchAccountView.visibility = View.VISIBLE
                logoutView.visibility = View.GONE
            }
        }

        // Set click listener for profile view
        infoLayout.setOnClickListener { this.onAccountInfoClick(it) }
    }

    private fun observeViewModel() {
        // All three observers stop with the view.
        browserViewModel.getDisplayFlag().observe(getViewLifecycleOwner()) { this.updateProgressVisibility(it) }
        // A null nav item posted to this LiveData throws on the !!.
        browserViewModel.getNavItemLive().observe(getViewLifecycleOwner()) { this.onPageChanged(it!!) }
        browserViewModel.getPositionLive().observe(getViewLifecycleOwner()) { this.onMenuStateChanged(it) }

    }

    private fun onAccountInfoClick(view: View) {

        // Exactly one button is visible after bindViews, so one branch runs. Switch account logs
        // out at once; logout asks for confirmation first.
        if (switchAccountView.visibility == View.VISIBLE) {
            AppGlobals.isLogoutPending = false
            logout()
        } else if (logoutView.visibility == View.VISIBLE) {
            DialogUtils.showConfirmDialog(
                activity!!, activity!!.resources.getString(R.string.str_logout_warning),
                object : ConfirmDialog.Listener {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        // The global pending flag is cleared before handing off to logout.
                        AppGlobals.isLogoutPending = false
                        logout()
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                },
            )
        }
    }

    private fun logout() {
        // Delegates with the shared connection model and the activity's session callback; the
        // activity must still be attached.
        LogoutHelper.logout(
            activity!!,
            DashBoardActivity.connectionInfoModel,
            activity!!.sessionCallback
        )
    }

    private fun handleLogout() {
        logout()
    }

    private fun updateProgressVisibility(isInitialized: Boolean?) {
        // Only an explicit false shows the spinner; true and null both hide it.
        progressBar.visibility = if (isInitialized == false) View.VISIBLE else View.GONE
    }

    private fun onPageChanged(page: NavItem) {
        switchPage(page)
    }

    private fun onMenuStateChanged(state: Pair<Int, Int>) {
        val (position, offset) = state
        // Only the first value of the pair is kept, and it becomes the menuState that
        // moveFocusToMenu tests.
        menuState = position
    }

    private fun switchPage(page: NavItem) {
        Log.e("NetFlixFragment", "switchPage: called "+ page.getType())
        currentPage = page
        // Any page change makes the next right press move focus from the menu to the pager.
        isFocusOnMenu = true

        when (page) {
            NavItem.LOGOUT -> handleLogout()
            NavItem.SETTINGS -> UtilMethods.handleRemoteConfig(
                MyApplication.getRemoteConfig(),
                activity,
                DashBoardActivity.connectionInfoModel
            )

            NavItem.SEARCH -> openSearch()
            else -> {

                    // Ordinary items go back to page 1, and the pager is then asked to re-query
                    // its adapter.
                    contentPager.currentItem = 1
                contentPager.adapter?.notifyDataSetChanged()
            }
        }
        contentPager.addOnPageChangeListener(this)
    }

    private fun openSearch() {
        val searchIntent = Intent(activity, UniversalSearchHistoryLiveActivity::class.java)
        // The search screen gets the shared connection model and a fixed media type.
        searchIntent.putExtra("connectionInfoModel", DashBoardActivity.connectionInfoModel)
        searchIntent.putExtra("media_type", "universal_search")
        startActivity(searchIntent)
    }

    private fun moveFocusToMenu(): Boolean {
        // Acts once per collapse. It resets menuState to -1, so a second left press with focus
        // outside the menu returns false until right collapses the menu again.
        if (menuState == 1 && !leftMenu.hasFocus()) {
            dimView.visibility = View.VISIBLE

            menuState = -1

            leftMenu.setAllFocusable(true)
            menuFocused = true
            scheduleMenuInfoShow(leftMenu)
            return true
        }
        return false
    }

    private fun resetMenuState() {
        // A hidden dim view and an unfocusable menu are the resting state while the content has
        // focus.
        dimView.visibility = View.GONE
        leftMenu.setFocusable(false)
        leftMenu.setAllFocusable(false)
    }

    private fun applyPageTransform(page: View, position: Float) {
        // Apply horizontal translation
        page.setTranslationX(-position * page.getWidth())

        // Fade pages outside the visible range
        if (position <= -1.0f || position >= 1.0f) {
                page.setAlpha(0.0f)
        } else if (position == 0.0f) {
            page.setAlpha(1.0f)

        } else {
            page.setAlpha(1.0f - Math.abs(position))
        }
    }

    fun expandMenu() {
        scheduleMenuExpand(leftMenu);

    }

    private fun scheduleMenuExpand(view: View) {
        // menuOpen is set by expand and info show, and cleared by collapse.
        menuOpen = true
        // menuOpen changes at once, so a back press within the 100 ms already sees the menu as
        // open before the width animation starts.
        Handler(Looper.getMainLooper()).postDelayed({
            expandMenuAnimated(view)
        }, 100) // Execute after delay
    }

    private fun expandMenuAnimated(view: View) {
        // Starts from the menu's current measured width and runs to 200 dp in pixels.
        val animator = ValueAnimator.ofInt(leftMenu.measuredWidth, expandedWidth)
        LeftMenuView.animateWidth(view, animator)
        // expandMenu does not show the account panel; showMenuInfo does.
        leftMenu.setupMenuExpandedUI(View.VISIBLE)
    }

    private fun scheduleMenuCollapse(view: View) {
        // The dim view and account panel hide at once; only the width change waits 100 ms.
        menuOpen = false
        dimView.visibility = View.GONE
        infoLayout.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            collapseMenuAnimated(view)
        }, 100) // Execute after delay
    }

    private fun collapseMenuAnimated(view: View) {
        // Narrows to the 90 dp collapsed width, the strip that the pager's 75 dp start margin sits
        // under.
        val animator = ValueAnimator.ofInt(leftMenu.measuredWidth, collapsedWidth)
        LeftMenuView.animateWidth(view, animator)

        // Handle menu content when collapsed
        leftMenu.collapseMenu()
        leftMenu.highlightSelected()
    }

    private fun scheduleMenuInfoShow(view: View) {
        menuOpen = true
        Handler(Looper.getMainLooper()).postDelayed({
            showMenuInfo(view)
        }, 100) // Execute after delay
    }

    private fun showMenuInfo(view: View) {
        // Uses the same target width as expand, but also reveals the account panel; back and left
        // open the menu this way.
        val animator = ValueAnimator.ofInt(leftMenu.measuredWidth, expandedWidth)
        LeftMenuView.animateWidth(view, animator)
        leftMenu.expandMenuDelayed(View.VISIBLE, true)
        infoLayout.visibility = View.VISIBLE
    }

    private fun handleRightDpadDelayed() {

        handleRightDpad()
    }

    companion object {
        const val TAG = "NetFlixFragment"

        @JvmStatic
        fun newInstance(param1: ConnectionInfoModel, param2: String): NetFlixFragment {
            val fragment = NetFlixFragment()
            val args = Bundle().apply {
                // These keys must match the ones onCreate reads.
                putParcelable("param1", param1)
                putString("param2", param2)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
