/*
 * A vertical side navigation menu for a dashboard screen with seven rows: home, live TV, shows,
 * movies, search, settings and logout. Construction inflates the row layout and gets a view model
 * shared at activity scope. setMenuListener then wires click and focus handlers that report menu
 * ids to a host listener. selectMenu records the chosen entry in selectedMenuId and
 * lastFocusedView, retints the icons through highlightCurrentMenu and tells the view model.
 * Expanding and collapsing toggle the labels, row focusability and the companion flag
 * menuExpanded, and the expand steps are posted 100 ms later on the main looper.
 */
package com.ixsalin.iptv.android.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders

import com.airmax.tvpro.player.R
import com.ixsalin.iptv.android.activities.DashBoardActivity

import io.draw.neun.ContentBrowserViewModel
import io.draw.neun.LeftMenuBinding
import io.draw.neun.NavItem
import io.draw.neun.SettingsStore
import io.draw.neun.SettingsStoreProvider
import io.draw.neun.ViewModelFactory

/**
 * Every constructor routes into setupMenuUI, so the binding and view model exist as soon as the
 * view is built. The context must be a DashBoardActivity, because setupMenuUI casts it and the
 * cast throws ClassCastException for any other context.
 */
class LeftMenuView : LinearLayout {
    constructor(context: Context) : super(context) {
        setupMenuUI(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupMenuUI(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupMenuUI(context)
    }

    /**
     * Only clears the groups held by the shared view model; this needs mBrowserViewModel, which
     * setupMenuUI assigns in every constructor.
     */
    fun setupExtraMenu(lifecycleOwner: LifecycleOwner) {
        mBrowserViewModel.clearGroups()
    }

    private lateinit var settingsStore: SettingsStore
    /**
     * Filled from R.array.leftMenu in setupMenuUI; setMenusText reads indexes 0 to 6, so the array
     * needs at least seven entries or it throws ArrayIndexOutOfBoundsException.
     */
    private var menuLabels: Array<String> = emptyArray()
    var isInitialized = false
    var selectedTitle: String? = null
    private var menuContext: Context? = null
    private var hasPendingFocus = false

    /**
     * The NavItem last passed to selectMenu with isParent true; it starts at HOME until the first
     * such call.
     */
    public var selectedMenu = NavItem.HOME
    /**
     * The row last clicked. Each click handler clears isSelected on it before selecting the new
     * row, so these handlers leave at most one row selected; hideSubMenu and highlightSelected
     * toggle it off and on again.
     */
    private var selectedView: View? = null
    /**
     * Set on click and on focus gain but never cleared on focus loss, so it keeps the last row
     * that had focus.
     */
    private var focusedMenuView: View? = null
    private var pendingLabel: String? = ""
    private var menuListener: MenuItemClickListener? = null


    lateinit var binding: LeftMenuBinding
    private lateinit var mBrowserViewModel: ContentBrowserViewModel


    /**
     * The row that requestMenuFocus focused last or that selectMenu picked; expandMenuDelayed
     * refocuses it when asked to.
     */
    private var lastFocusedView: View? = null
    /**
     * Raised by expandMenuDelayed when it refocuses a row, and lowered again by the next
     * selectMenu call.
     */
    private var shouldRequestFocus = false
    /**
     * When true, highlightCurrentMenu leaves the old icon white and selected while moving the
     * highlight to the new one.
     */
    private var keepPreviousHighlight = false
    /**
     * The icon currently tinted as the selection. highlightCurrentMenu compares its id with the
     * new icon to skip work when nothing changed.
     */
    private var highlightedIcon: ImageView? = null
    /**
     * The sub menu paired with highlightedIcon. highlightCurrentMenu hides it first, and
     * highlightSelected shows it.
     */
    private var subMenuView: View? = null

    /**
     * Holds one of the MENU_ ids and drives requestMenuFocus, highlightCurrentMenu and
     * updateMenuIconTints. It changes only in selectMenu, so clicks alone do not move the
     * highlight.
     */
    private var selectedMenuId = MENU_HOME
    private var lastMenuId = MENU_HOME

    /**
     * Takes the view model from the activity scope, so other code using the same activity and
     * factory gets the same instance. Labels load before inflation. Inflating with this view as
     * the parent adds the layout's top-level views as this LinearLayout's children, which the
     * childCount loops below walk.
     */
    private fun setupMenuUI(context: Context) {
        menuContext = context
        // Throws ClassCastException if the view is built from anything other than a
        // DashBoardActivity.
        val activity = context as DashBoardActivity
        settingsStore = SettingsStoreProvider.getStore()
        val viewModelFactory = ViewModelFactory.getInstance(activity)
        mBrowserViewModel = ViewModelProviders.of(activity, viewModelFactory).get(
            ContentBrowserViewModel::class.java
        )
        menuLabels = resources.getStringArray(R.array.leftMenu)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        val layoutInflater = LayoutInflater.from(menuContext)
        binding = LeftMenuBinding.inflate(layoutInflater, this)

    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {

    }

    /**
     * Sets focusability on the seven named rows and then on every direct child, where it also sets
     * focusable in touch mode. Unlike setMenuFocusable, it does not change backgrounds, clear
     * focus or retint icons.
     */
    fun setAllFocusable(status: Boolean) {
        Log.e(TAG, "setAllFocusable: $status", )
        binding.menuHome.isFocusable = status
        binding.menuLiveTv.isFocusable = status
        binding.menuShows.isFocusable = status
        binding.menuMovies.isFocusable = status
        binding.menuSearch.isFocusable = status
        binding.menuSettings.isFocusable = status
        binding.menuSearch.isFocusable = status
        binding.menuLogout.isFocusable = status
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isFocusable = status
            child.isFocusableInTouchMode = status
        }
    }

    /**
     * Stores the listener and installs a click handler and a focus handler on each of the seven
     * rows. Before this runs, the rows have no handlers and clicks report nothing. Click handlers
     * only move isSelected and call the listener; they do not change selectedMenuId, so the icon
     * highlight follows selectMenu, not clicks.
     */
    fun setMenuListener(listener: MenuItemClickListener) {
        menuListener = listener
        binding.menuHome.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuHome
            selectedView?.isSelected = true
            focusedMenuView = binding.menuHome
            // menuListener is assigned at the top of this method and never set back to null in
            // this class, so the assertion holds when the click fires.
            menuListener!!.onMenuSelected(MENU_HOME)
        }
        binding.menuLogout.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuLogout
            selectedView?.isSelected = true
            focusedMenuView = binding.menuLogout
            menuListener!!.onMenuSelected(MENU_LOGOUT)
        }
        // Focus turns the icon white, and losing focus resets it to the unselected color even if
        // it is the current selection; highlightCurrentMenu or updateMenuIconTints apply white
        // again. The other five rows repeat this pattern with their own icons.
        binding.menuHome.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Only focus gain updates the field, so moving focus out of the menu leaves it
                // pointing at the last row.
                focusedMenuView = binding.menuHome
            }
            binding.civhome.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }
        binding.menuLogout.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusedMenuView = binding.menuLogout
            }
            binding.civLogout.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }

        binding.menuLiveTv.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuLiveTv
            selectedView?.isSelected = true
            focusedMenuView = binding.menuLiveTv
            menuListener!!.onMenuSelected(MENU_LIVE_TV)
        }
        binding.menuLiveTv.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusedMenuView = binding.menuLiveTv
            }
            binding.civlivetv.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }
        binding.menuShows.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuShows
            selectedView?.isSelected = true
            focusedMenuView = binding.menuShows
            menuListener!!.onMenuSelected(MENU_SHOWS)
        }
        binding.menuShows.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusedMenuView = binding.menuShows
            }
            binding.civShows.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }

        binding.menuMovies.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuMovies
            selectedView?.isSelected = true
            focusedMenuView = binding.menuMovies
            menuListener!!.onMenuSelected(MENU_MOVIES)
        }
        binding.menuMovies.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusedMenuView = binding.menuMovies
            }
            binding.civMovies.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }

        binding.menuSearch.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuSearch
            selectedView?.isSelected = true
            focusedMenuView = binding.menuSearch
            menuListener!!.onMenuSelected(MENU_SEARCH)
        }
        binding.menuSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusedMenuView = binding.menuSearch
            }
            binding.civSearch.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }
        binding.menuSettings.setOnClickListener {
            selectedView?.isSelected = false
            selectedView = binding.menuSettings
            selectedView?.isSelected = true
            focusedMenuView = binding.menuSettings
            menuListener!!.onMenuSelected(MENU_SETTINGS)
        }
        binding.menuSettings.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusedMenuView = binding.menuSettings
            }
            binding.civSetting.imageTintList = if (hasFocus) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
            }
        }
        // Runs after every handler above is installed, so anything placed there can rely on the
        // listeners being in place.
        afterListenersSet()
    }

    fun afterListenersSet() {

        
    }

    /**
     * Applies one visibility to all seven labels, then fills first through seventh from menuLabels
     * indexes 0 through 6 in order.
     */
    private fun setMenusText(visibility: Int) {
        binding.secondMenuLabel.visibility = visibility
        binding.thirdMenuLabel.visibility = visibility
        binding.fifthMenuLabel.visibility = visibility
        binding.fourthMenuLabel.visibility = visibility
        binding.firstMenuLabel.visibility = visibility
        binding.seventhMenuLabel.visibility = visibility
        binding.sixthMenuLabel.visibility = visibility

        binding.firstMenuLabel.text = menuLabels[0]
        binding.secondMenuLabel.text = menuLabels[1]
        binding.thirdMenuLabel.text = menuLabels[2]
        binding.fourthMenuLabel.text = menuLabels[3]
        binding.fifthMenuLabel.text = menuLabels[4]
        binding.sixthMenuLabel.text = menuLabels[5]
        binding.seventhMenuLabel.text = menuLabels[6]

    }

    /**
     * The companion flag flips at once, but labels, focusability and focus change 100 ms later. A
     * selectMenu call inside that window already sees the menu as expanded and does not schedule a
     * second expansion. If collapseMenu runs in the window, the posted block still runs afterwards
     * and restores labels and focusability.
     */
    fun setupMenuExpandedUI(visibility: Int) {
        menuExpanded = true

        // The main looper makes the posted UI work run on the UI thread whichever thread calls
        // this. A new Handler is created per call and the runnable is never removed.
        Handler(Looper.getMainLooper()).postDelayed({
            setMenusText(visibility)
            setMenuFocusable(true)
            requestMenuFocus()
        }, 100)
    }

    /**
     * Hides the current sub menu and clears isSelected on the last clicked row; highlightSelected
     * reverses both.
     */
    fun hideSubMenu() {
        subMenuView?.visibility = GONE
        selectedView?.let { it.isSelected = false }
    }

    /**
     * Works on each direct child in turn. When false, it clears the child's focus and calls
     * highlightCurrentMenu. When true, it gives the child the hover drawable and calls
     * updateMenuIconTints. With three children, highlightCurrentMenu runs three times. Only the
     * first call can move the highlight, because later calls find the same icon and return early.
     */
    fun setMenuFocusable(status: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isFocusable = status
            child.isFocusableInTouchMode = status

            if (!status) {
                child.clearFocus()
                highlightCurrentMenu()
            } else {
                // setBackground then replaces this color, so the hover drawable is the background
                // the child ends up with.
                child.setBackgroundColor(Color.TRANSPARENT)
                child.setBackground(
                    ContextCompat.getDrawable(
                        child.context,
                        R.drawable.drawable_menu_hover
                    )
                )
                // Reapplies the current icon's white tint that focus-loss handlers may have
                // greyed.
                updateMenuIconTints()
            }
        }
    }

    /**
     * Maps selectedMenuId to its row, clears focus on the previous lastFocusedView, records the
     * new row and requests focus on it. MENU_RESERVED (15) or any other unmatched id falls through
     * every branch and leaves focus and lastFocusedView unchanged.
     */
    fun requestMenuFocus() {
        when (selectedMenuId) {
            MENU_HOME -> {
                binding.menuHome.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }

            MENU_LIVE_TV -> {
                binding.menuLiveTv.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }

            MENU_SHOWS -> {
                binding.menuShows.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }

            MENU_MOVIES -> {
                binding.menuMovies.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }

            MENU_SEARCH -> {
                binding.menuSearch.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }

            MENU_SETTINGS -> {
                binding.menuSettings.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }

            MENU_LOGOUT -> {
                binding.menuLogout.let { current ->
                    lastFocusedView?.clearFocus()
                    lastFocusedView = current
                    current.requestFocus()
                }
            }
        }
    }

    /**
     * Restores the selected look that hideSubMenu removed: it marks highlightedIcon selected and
     * white, shows subMenuView and selects the last clicked row again. It reads the current state
     * and never changes selectedMenuId.
     */
    fun highlightSelected() {

        highlightedIcon?.isSelected = true
        highlightedIcon?.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))

        // The resource name is looked up only when lastFocusedView is non-null, since the safe
        // call skips the lambda otherwise.
        Log.e(
            TAG,
            "highLightSelected: previousFocusedView :-> ${lastFocusedView?.id?.let {
                resources.getResourceName(
                    it
                )
            }}"
        )
        subMenuView?.visibility = VISIBLE
        selectedView?.let { it.isSelected = true }
    }

    /**
     * Clears the shared flag, empties the label texts, then drops focusability. That last step
     * clears child focus and runs highlightCurrentMenu, so the selected icon stays white while
     * collapsed.
     */
    fun collapseMenu() {
        menuExpanded = false
        clearMenuTexts()
        setMenuFocusable(false)
    }

    /**
     * currentVisibleMode is a View visibility constant handed to setMenusText. The sub menu hides
     * and the flag is set right away, while labels, focusability and optional refocus of
     * lastFocusedView follow 100 ms later.
     */
    fun expandMenuDelayed(currentVisibleMode: Int, focusCurrent: Boolean) {
        subMenuView?.visibility = GONE
        menuExpanded = true
        Handler(Looper.getMainLooper()).postDelayed({
            setMenusText(currentVisibleMode)
            setMenuFocusable(true)
            if (focusCurrent) {
                shouldRequestFocus = true
                // This does nothing when lastFocusedView is still null, which happens before any
                // selectMenu or requestMenuFocus call.
                lastFocusedView?.requestFocus()
            }
            // Runs last, so the expansion ends with the sub menu hidden and the clicked row
            // deselected.
            hideSubMenu()
        }, 100)
    }

    /**
     * Acts only when isParent is true. Example: MOVIES sets selectedMenuId to 14 and
     * lastFocusedView to the movies row. highlightCurrentMenu then greys the old icon, whitens
     * civMovies and points subMenuView at moviesSubMenu. The view model receives MOVIES, and a
     * collapsed menu expands after 100 ms with visible labels and focus left alone.
     */
    fun selectMenu(preowned: View?, isParent: Boolean, selectedMenu: NavItem) {
        if (shouldRequestFocus) {
            // This consumes the flag expandMenuDelayed raised, so it reads true only until the
            // next selection.
            shouldRequestFocus = false

        }
        if (isParent) {
            when (selectedMenu) {
                NavItem.HOME -> {
                    selectedMenuId = MENU_HOME
                    lastFocusedView = binding.menuHome
                }

                NavItem.LIVE_TV -> {
                    selectedMenuId = MENU_LIVE_TV
                    lastFocusedView = binding.menuLiveTv
                }

                NavItem.SHOWS -> {
                    selectedMenuId = MENU_SHOWS
                    lastFocusedView = binding.menuShows
                }
                NavItem.MOVIES -> {
                    selectedMenuId = MENU_MOVIES
                    lastFocusedView = binding.menuMovies
                }

                NavItem.SEARCH -> {
                    selectedMenuId = MENU_SEARCH
                    lastFocusedView = binding.menuSearch
                }
                
                NavItem.SETTINGS -> {
                    selectedMenuId = MENU_SETTINGS
                    lastFocusedView = binding.menuSettings
                }
                NavItem.LOGOUT -> {
                    selectedMenuId = MENU_LOGOUT
                    lastFocusedView = binding.menuLogout
                }

                else -> {}
            }
            // Must follow the id assignment, because highlightCurrentMenu reads selectedMenuId to
            // pick the icon.
            highlightCurrentMenu()

            this.selectedMenu = selectedMenu
            mBrowserViewModel.selectItemNav(selectedMenu)
            Log.e(TAG, "onMenuClick: ....2")
            // menuExpanded lives in the companion object, so every LeftMenuView instance shares
            // it.
            if (!menuExpanded) {
                Log.e(TAG, "onMenuClick: ....3")
                // false leaves focus where it is.
                expandMenuDelayed(View.VISIBLE, false)
            }
        }
    }


    /**
     * Only text is cleared, and visibility stays as setMenusText last set it. The next expansion
     * refills the labels from menuLabels.
     */
    fun clearMenuTexts() {
        binding.secondMenuLabel.text = ""
        binding.thirdMenuLabel.text = ""
        binding.fifthMenuLabel.text = ""
        binding.fourthMenuLabel.text = ""
        binding.sixthMenuLabel.text = ""
        binding.firstMenuLabel.text = ""
        binding.seventhMenuLabel.text = ""

    }

    /**
     * Hides the old sub menu and tints the current icon white. If that icon is already
     * highlightedIcon, it returns early, leaving subMenuView pointing at the hidden sub menu.
     * Otherwise it deselects and greys the old icon, unless keepPreviousHighlight is set, and
     * records the new icon and sub menu. It does not show the sub menu or set isSelected on the
     * new icon; highlightSelected does that. For example, home to live TV greys civhome and
     * whitens civlivetv. NewApi is suppressed for imageTintList, which ImageView gained in API 21.
     */
    @SuppressLint("NewApi")
    fun highlightCurrentMenu() {
        Log.e(
            TAG,
            "highlightCurrentSelectedMenu: currentSelected :-> $selectedMenuId"
        )
        Log.e(
            TAG,
            "highlightCurrentSelectedMenu: previousFocusedImageView :-> ${highlightedIcon?.id?.let {
                resources.getResourceName(
                    it
                )
            }}"
        )

        subMenuView?.visibility = GONE
        when (selectedMenuId) {
            MENU_HOME -> {
                binding.civhome.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                // Comparing ids makes repeated calls for the same entry cheap and keeps them from
                // greying the icon just tinted white.
                if (highlightedIcon?.id == R.id.civhome) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civhome

                subMenuView = binding.homeSubMenu
            }

            MENU_LIVE_TV -> {
                binding.civlivetv.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                if (highlightedIcon?.id == R.id.civlivetv) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civlivetv
                subMenuView = binding.liveTvSubMenu
            }

            MENU_SHOWS -> {
                binding.civShows.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                if (highlightedIcon?.id == R.id.civShows) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civShows
                subMenuView = binding.showsSubMenu
            }

            MENU_MOVIES -> {
                binding.civMovies.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                if (highlightedIcon?.id == R.id.civMovies) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civMovies
                subMenuView = binding.moviesSubMenu

            }
            MENU_SEARCH -> {
                binding.civSearch.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                if (highlightedIcon?.id == R.id.civSearch) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civSearch
                subMenuView = binding.searchSubMenu
            }

            MENU_SETTINGS -> {
                binding.civSetting.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                if (highlightedIcon?.id == R.id.civSetting) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civSetting
                subMenuView = binding.settingsSubMenu

            }
            
            MENU_LOGOUT -> {
                binding.civLogout.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                if (highlightedIcon?.id == R.id.civLogout) {
                    return
                }
                if (highlightedIcon != null) {
                    if (!keepPreviousHighlight) {
                        highlightedIcon!!.isSelected = false
                        highlightedIcon?.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.left_menu_unselected_color
                                )
                            )

                    }
                }
                highlightedIcon = binding.civLogout
                subMenuView = binding.logoutSubMenu

            }
        }
    }

    /**
     * Unlike highlightCurrentMenu, this has no early return and never touches isSelected or
     * subMenuView. It greys whatever highlightedIcon held, moves it to the current entry's icon
     * and tints that white. When the old and new icons are the same, the grey is immediately
     * overwritten, so the icon ends up white. Unmatched ids such as MENU_RESERVED change nothing.
     */
    @SuppressLint("NewApi")
    fun updateMenuIconTints() {
        when (selectedMenuId) {
            MENU_HOME -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civhome
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

            }

            MENU_LIVE_TV -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civlivetv
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

            }

            MENU_SHOWS -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civShows
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

            }

            MENU_MOVIES -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civMovies
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
            }

            MENU_SEARCH -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civSearch
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

            }
            MENU_SETTINGS -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civSetting
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

            }

            MENU_LOGOUT -> {
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.left_menu_unselected_color))
                highlightedIcon = binding.civLogout
                highlightedIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

            }
        }
    }

    /**
     * Receives the MENU_ ids from the click handlers in setMenuListener, which send seven of the
     * eight ids, all except MENU_RESERVED.
     */
    interface MenuItemClickListener {
        fun onMenuSelected(menuId: Int)
    }

    companion object {
        const val TAG = "LeftMenuView"
        /**
         * Shared by every instance and readable from outside; it starts true and changes in
         * setupMenuExpandedUI, expandMenuDelayed and collapseMenu.
         */
        var menuExpanded = true

        // Menu ids passed to MenuItemClickListener.onMenuSelected
        const val MENU_HOME = 11
        /**
         * The ids run from 11 to 18. The when blocks in requestMenuFocus, highlightCurrentMenu and
         * updateMenuIconTints have no branch for MENU_RESERVED.
         */
        const val MENU_LIVE_TV = 12
        const val MENU_SHOWS = 13
        const val MENU_MOVIES = 14
        const val MENU_RESERVED = 15
        const val MENU_SEARCH = 16
        const val MENU_SETTINGS = 17
        const val MENU_LOGOUT = 18

        /**
         * Each frame writes animatedValue as the view's width in pixels and calls requestLayout.
         * The animator must produce Int values, as from ValueAnimator.ofInt, or the cast throws
         * ClassCastException, and the view must already have layout params. Any interpolator and
         * duration set earlier are replaced. For example, ofInt(80, 300) grows the width from 80
         * to 300 px over 100 ms, starting slowly. Reusing one animator adds another update
         * listener on every call.
         */
        fun animateWidth(view: View, animator: ValueAnimator) {
            animator.addUpdateListener { animation ->
                val layoutParams = view.layoutParams
                layoutParams.width = animation.animatedValue as Int
                view.requestLayout()
            }
            animator.interpolator = AccelerateInterpolator()
            animator.duration = 100
            animator.start()
        }
    }

}
