/*
 * Holds the browse screen's UI state as LiveData, and uses RxJava timing operators to turn bursts
 * of selection, focus and navigation calls into settled updates. Callers push events through
 * selectItem, selectItemNav and setPosition into PublishSubjects. Streams subscribed in the
 * constructor debounce, throttle or delay those events and then write LiveData. Any subscriber
 * that calls setValue runs after observeOn(mainThread). Navigation settles in two stages:
 * navSubject feeds navItem and a type string on typeSubject, and four filtered streams turn that
 * string into navType. The set*Group methods each wrap one list in a single titled
 * HomeContentGroup and publish it to that section's LiveData.
 */
package io.draw.neun;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.HomeContentGroup;
import com.ixsalin.iptv.android.models.MenuModel;
import com.ixsalin.iptv.android.models.mode_code.Show;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel that centralizes state and selection debouncing for the
 * main content browser screen. Emits UI state through LiveData and
 * applies delays/filters to smooth rapid user interactions.
 */
public final class ContentBrowserViewModel extends BaseViewModel {

    /*
     * |-----------------------------------------------------------------------|
     * |                                                                       |
     * |                              Properties                               |
     * |                                                                       |
     * |-----------------------------------------------------------------------|
     */
    public final int maxItems = 11;

    /**
     * Every subscription made by the observe methods is passed to disposables.add.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The constructor subscribes to these PublishSubjects before it returns, so each onNext made
     * later reaches its stream; a PublishSubject does not replay earlier values to later
     * subscribers.
     */
    public final PublishSubject<String> typeSubject;
    public final PublishSubject<Object> itemSubject;
    public final PublishSubject<Boolean> focusSubject;
    public final PublishSubject<Boolean> selectSubject;
    public final PublishSubject<NavItem> navSubject;
    public final PublishSubject<Pair<Integer, Integer>> positionSubject;
    public final PublishSubject<String> searchSubject;
    public final MutableLiveData<Show> selectedShow;
    public final MutableLiveData<Object> currentItem;
    /**
     * Written at once by selectItemNav, without the 400 ms wait that navItem gets, and not exposed
     * through any getter in this class.
     */
    public final MutableLiveData<Object> navItemSelection;
    public final MutableLiveData<ContentType> contentType;
    /**
     * Set to HOME by a post in the constructor, and afterwards only by the debounced navigation
     * stream. getCurrentType and emitCurrentType therefore lag selectItemNav by at least
     * NAV_DEBOUNCE_MS.
     */
    public final MutableLiveData<NavItem> navItem;
    public final MutableLiveData<Object> navState;
    /**
     * Some writers use setValue (showLoading, showLoadingIfIdle) and others use postValue
     * (hideLoading, the constructor). A posted value overwrites any value set directly on the main
     * thread before the post is applied.
     */
    public final MutableLiveData<Boolean> loadingVisible;
    public final MutableLiveData<Boolean> pendingVisible;
    public final MutableLiveData<Boolean> detailLoading;
    /**
     * Written only through setPlaying by the focus stream in observeSelections. It turns true
     * after 150 ms without focus events and back to false 500 ms after that.
     */
    public final MutableLiveData<Boolean> playing;
    /**
     * Written only through setListTopFlag by the select stream in observeSelections. The stream
     * raises it and lowers it again HIDE_DELAY_MS later.
     */
    public final MutableLiveData<Boolean> listTopFlag;
    public final MutableLiveData<Pair<Integer, Integer>> positionData;
    public final MutableLiveData<Integer> seriesCount;
    public final MutableLiveData<Boolean> flagVisible;
    public final MutableLiveData<Boolean> detailFlag;
    /**
     * Flipped by toggleExpanded, which treats an unset value as false and so turns it true on the
     * first call.
     */
    public final MutableLiveData<Boolean> expanded;
    public final MutableLiveData<Integer> syncCount;
    public final MutableLiveData<List<Show>> showsList;
    public final MutableLiveData<Integer> pagingCount;
    public final MutableLiveData<JsonElement> jsonState;
    public final MutableLiveData<List<Show>> seriesList;
    public final MutableLiveData<Integer> selectedPositionData;
    public final MutableLiveData<Integer> gridIndex;
    public final MutableLiveData<Boolean> displayFlag;
    public final MutableLiveData<Boolean> searchFlag;
    public final MutableLiveData<Boolean> focusFlag;
    public final MutableLiveData<Boolean> liveFlag;
    public final MutableLiveData<Boolean> searchVisible;
    public final MutableLiveData<Boolean> emptyFlag;
    public final MutableLiveData<Boolean> groupsFlag;
    public final MutableLiveData<Integer> detailCount;
    public final MutableLiveData<Integer> homeCount;
    public final MutableLiveData<Integer> totalCount;
    public final MutableLiveData<Boolean> detailVisible;
    /**
     * Filled by updateGrid, which keeps the earlier list whenever it is handed an empty one.
     */
    public final MutableLiveData<List<Object>> channelList;
    public final MutableLiveData<List<Object>> favoriteList;
    public final MutableLiveData<Boolean> hideFlag;
    public final LiveData<Show> selectedShowLive;
    public final LiveData<Object> currentItemLive;
    public final LiveData<NavItem> navItemLive;
    public final LiveData<Object> navStateLive;
    public final LiveData<Boolean> loadingVisibleLive;
    public final LiveData<Boolean> pendingVisibleLive;
    public final LiveData<Boolean> detailLoadingLive;
    public final LiveData<Boolean> playingLive;
    public final LiveData<Boolean> listTopFlagLive;
    public final LiveData<Pair<Integer, Integer>> positionDataLive;
    public final LiveData<Integer> seriesCountLive;
    public final LiveData<Boolean> flagVisibleLive;
    public final LiveData<Boolean> detailFlagLive;
    public final LiveData<Boolean> expandedLive;
    public final LiveData<Integer> syncCountLive;
    public final LiveData<List<Show>> showsListLive;
    public final LiveData<Integer> pagingCountLive;
    public final LiveData<JsonElement> jsonStateLive;
    public final LiveData<List<Show>> seriesListLive;
    public final LiveData<Integer> selectedPositionDataLive;
    public final LiveData<Integer> gridIndexLive;
    public final LiveData<Boolean> displayFlagLive;
    public final LiveData<Boolean> searchFlagLive;
    public final LiveData<Boolean> focusFlagLive;
    public final LiveData<Boolean> liveFlagLive;
    public final LiveData<Boolean> searchVisibleLive;
    public final LiveData<Boolean> emptyFlagLive;
    public final LiveData<Boolean> groupsFlagLive;
    public final LiveData<Integer> detailCountLive;
    public final LiveData<Integer> homeCountLive;
    public final LiveData<Integer> totalCountLive;
    public final LiveData<Boolean> detailVisibleLive;
    public final LiveData<List<Object>> channelListLive;
    public final LiveData<List<Object>> favoriteListLive;
    public final LiveData<Boolean> hideFlagLive;
    public final LiveData<ContentType> contentTypeLive;

    /**
     * Written only by the four filtered streams in observeNavTypes, and only with HOME, LIVE_TV,
     * MOVIES or SHOWS.
     */
    public final MutableLiveData<NavItem> navType;
    public final LiveData<NavItem> navTypeLive;
    public final MutableLiveData<List<HomeContentGroup>> homeGroups;
    public final LiveData<List<HomeContentGroup>> homeGroupsLive;
    public final MutableLiveData<Integer> selectedIndex;
    public final LiveData<Integer> selectedIndexLive;
    public final MutableLiveData<Integer> liveCount;
    public final LiveData<Integer> liveCountLive;
    /**
     * Set to TRUE by showEmptyState and read through getJsonFlag. It is a different object from
     * emptyFlag, which showEmpty writes.
     */
    public final MutableLiveData<Boolean> jsonFlag;
    public final LiveData<Boolean> jsonFlagLive;
    public final MutableLiveData<List<HomeContentGroup>> favoriteGroups;
    public final LiveData<List<HomeContentGroup>> favoriteGroupsLive;
    public final MutableLiveData<List<HomeContentGroup>> menuGroups;
    public final LiveData<List<HomeContentGroup>> menuGroupsLive;
    public final MutableLiveData<List<HomeContentGroup>> channelGroups;
    public final LiveData<List<HomeContentGroup>> channelGroupsLive;
    /**
     * Three methods publish here: setVodGroup, setMoviesFiltered and setMoviesGroup. Whichever of
     * them ran last decides what getMoviesGroups observers see.
     */
    public final MutableLiveData<List<HomeContentGroup>> vodGroups;
    public final LiveData<List<HomeContentGroup>> vodGroupsLive;
    public final MutableLiveData<List<HomeContentGroup>> showGroups;
    public final LiveData<List<HomeContentGroup>> showGroupsLive;
    /**
     * Shared by setRecentVodGroup, setRecentSeriesGroup and setGroupsDirect, so a recent-series
     * group replaces a recent-VOD group and the reverse.
     */
    public final MutableLiveData<List<HomeContentGroup>> recentGroups;
    public final LiveData<List<HomeContentGroup>> recentGroupsLive;
    public final MutableLiveData<Boolean> searchPanelFlag;
    public final LiveData<Boolean> searchPanelFlagLive;
    public final MutableLiveData<Boolean> searchShown;
    public final LiveData<Boolean> searchShownLive;
    public final MutableLiveData<Boolean> flagPending;
    public final LiveData<Boolean> flagPendingLive;
    public final MutableLiveData<Boolean> panelVisible;
    public final LiveData<Boolean> panelVisibleLive;
    /**
     * Starts at -1 (set in the constructor) until setPendingIndex stores a value, so -1 means no
     * index has been stored yet.
     */
    public int pendingIndex;
    public final MutableLiveData<List<HomeContentGroup>> liveGroups;
    public final LiveData<List<HomeContentGroup>> liveGroupsLive;
    public final MutableLiveData<List<HomeContentGroup>> seriesGroups;
    public final LiveData<List<HomeContentGroup>> seriesGroupsLive;
    /**
     * Where each timing is used: selection settles after 750 ms and nav after 400 ms. A focus
     * event raises playing after 150 ms and GRID_DEBOUNCE_MS lowers it 500 ms later.
     * SEARCH_DEBOUNCE_MS is the throttleFirst window on the select stream, HIDE_DELAY_MS is the
     * delay before listTopFlag drops, and LOAD_DEBOUNCE_MS settles each nav type.
     */
    public static final long SELECTION_DEBOUNCE_MS = 750L;
    public static final long NAV_DEBOUNCE_MS = 400L;
    public static final long FOCUS_DEBOUNCE_MS = 150L;
    public static final long LOAD_DEBOUNCE_MS = 500L;
    public static final long SEARCH_DEBOUNCE_MS = 700L;
    public static final long HIDE_DELAY_MS = 3000L;
    public static final long GRID_DEBOUNCE_MS = 500L;
    /**
     * Plain field with no observer. updateSelectedPosition and setSelectedPosition write it, and
     * getSelectedPosition reads it.
     */
    public int selectedPosition;
    /**
     * Plain mirror of the last grid index. updateGridPosition writes it together with gridIndex,
     * while setGridPosition writes only this field.
     */
    public int gridPosition;
    /**
     * Starts at -1 (set in the constructor) and changes only through setFocusedIndex.
     */
    public int focusedIndex;
    /**
     * Only getLogTag and setLogTag touch this. Every Log call in the class uses the constant TAG
     * instead, so changing it does not alter log output here.
     */
    public String logTag = "ContentBrowserViewModel";
    /**
     * Starts empty and is only stored and returned through getLastCategory and setLastCategory.
     */
    public String lastCategory = "";
    public static final String TAG = "ContentBrowserViewModel";


    /*
     * |-----------------------------------------------------------------------|
     * |                                                                       |
     * |                               Constructor                             |
     * |                                                                       |
     * |-----------------------------------------------------------------------|
     */
    public ContentBrowserViewModel() {
        super();
        // The subjects are created before the observe methods run further down, because those
        // methods subscribe to them and would fail on a null field.
        this.typeSubject = PublishSubject.create();
        this.itemSubject = PublishSubject.create();
        this.focusSubject = PublishSubject.create();
        this.selectSubject = PublishSubject.create();
        this.navSubject = PublishSubject.create();
        this.positionSubject = PublishSubject.create();
        this.searchSubject = PublishSubject.create();


        this.selectedShow = new MutableLiveData<>();
        this.currentItem = new MutableLiveData<>();
        this.navItemSelection = new MutableLiveData<>();
        this.contentType = new MutableLiveData<>();
        this.navItem = new MutableLiveData<>();
        this.navState = new MutableLiveData<>();
        this.loadingVisible = new MutableLiveData<>();
        this.pendingVisible = new MutableLiveData<>();
        this.detailLoading = new MutableLiveData<>();
        this.playing = new MutableLiveData<>();
        this.listTopFlag = new MutableLiveData<>();
        this.positionData = new MutableLiveData<>();
        this.seriesCount = new MutableLiveData<>();
        this.flagVisible = new MutableLiveData<>();
        this.detailFlag = new MutableLiveData<>();
        this.expanded = new MutableLiveData<>();
        this.syncCount = new MutableLiveData<>();
        this.showsList = new MutableLiveData<>();
        this.pagingCount = new MutableLiveData<>();
        this.jsonState = new MutableLiveData<>();
        this.seriesList = new MutableLiveData<>();
        this.selectedPositionData = new MutableLiveData<>();
        this.gridIndex = new MutableLiveData<>();
        this.displayFlag = new MutableLiveData<>();
        this.searchFlag = new MutableLiveData<>();
        this.focusFlag = new MutableLiveData<>();
        this.liveFlag = new MutableLiveData<>();
        this.searchVisible = new MutableLiveData<>();
        this.emptyFlag = new MutableLiveData<>();
        this.groupsFlag = new MutableLiveData<>();
        this.detailCount = new MutableLiveData<>();
        this.homeCount = new MutableLiveData<>();
        this.totalCount = new MutableLiveData<>();
        this.detailVisible = new MutableLiveData<>();
        this.channelList = new MutableLiveData<>();
        this.favoriteList = new MutableLiveData<>();
        this.hideFlag = new MutableLiveData<>();
        // Each *Live field holds the very object in its MutableLiveData field, typed as LiveData for callers.
        // A write through either name changes that one instance, so there is no second copy to
        // keep in step.
        this.selectedShowLive = this.selectedShow;
        this.currentItemLive = this.currentItem;
        this.navItemLive = this.navItem;
        this.navStateLive = this.navState;
        this.loadingVisibleLive = this.loadingVisible;
        this.pendingVisibleLive = this.pendingVisible;
        this.detailLoadingLive = this.detailLoading;
        this.playingLive = this.playing;
        this.listTopFlagLive = this.listTopFlag;
        this.positionDataLive = this.positionData;
        this.seriesCountLive = this.seriesCount;
        this.flagVisibleLive = this.flagVisible;
        this.detailFlagLive = this.detailFlag;
        this.expandedLive = this.expanded;
        this.syncCountLive = this.syncCount;
        this.showsListLive = this.showsList;
        this.pagingCountLive = this.pagingCount;
        this.jsonStateLive = this.jsonState;
        this.seriesListLive = this.seriesList;
        // -1 is the starting value before any focus index has been stored.
        this.focusedIndex = -1;
        this.selectedPositionDataLive = this.selectedPositionData;
        this.gridIndexLive = this.gridIndex;
        this.displayFlagLive = this.displayFlag;
        this.searchFlagLive = this.searchFlag;
        this.focusFlagLive = this.focusFlag;
        this.liveFlagLive = this.liveFlag;
        this.searchVisibleLive = this.searchVisible;
        this.emptyFlagLive = this.emptyFlag;
        this.groupsFlagLive = this.groupsFlag;
        this.detailCountLive = this.detailCount;
        this.homeCountLive = this.homeCount;
        this.totalCountLive = this.totalCount;
        this.channelListLive = this.channelList;
        this.detailVisibleLive = this.detailVisible;
        this.favoriteListLive = this.favoriteList;
        this.hideFlagLive = this.hideFlag;
        this.contentTypeLive = this.contentType;

        // postValue can be called from any thread, but the value is applied later on the main
        // thread and getValue returns null until then. For example, showLoadingIfIdle called
        // before the FALSE below lands finds null and does nothing.
        this.navItem.postValue(NavItem.HOME);
        this.loadingVisible.postValue(Boolean.FALSE);
        this.playing.postValue(Boolean.FALSE);
        // The observe calls run before navType and the later fields are assigned. Their lambdas
        // read those fields only when an emission arrives, and that takes a later onNext plus a
        // debounce delay.
        observeSelections();
        observeNavSelection();
        observeNavTypes();
        // The fields from here down are assigned after the streams are subscribed. They are ready
        // before any debounced subscriber can write them, because nothing emits during
        // construction.
        this.navType = new MutableLiveData<>();
        this.navTypeLive = this.navType;
        this.homeGroups = new MutableLiveData<>();
        this.homeGroupsLive = this.homeGroups;
        this.selectedIndex = new MutableLiveData<>();
        this.selectedIndexLive = this.selectedIndex;
        this.liveCount = new MutableLiveData<>();
        this.liveCountLive = this.liveCount;
        this.jsonFlag = new MutableLiveData<>();
        this.jsonFlagLive = this.jsonFlag;
        this.favoriteGroups = new MutableLiveData<>();
        this.favoriteGroupsLive = this.favoriteGroups;
        this.menuGroups = new MutableLiveData<>();
        this.menuGroupsLive = this.menuGroups;
        this.channelGroups = new MutableLiveData<>();
        this.channelGroupsLive = this.channelGroups;
        this.vodGroups = new MutableLiveData<>();
        this.vodGroupsLive = this.vodGroups;
        this.showGroups = new MutableLiveData<>();
        this.showGroupsLive = this.showGroups;
        this.recentGroups = new MutableLiveData<>();
        this.recentGroupsLive = this.recentGroups;
        this.searchPanelFlag = new MutableLiveData<>();
        this.searchPanelFlagLive = this.searchPanelFlag;
        this.searchShown = new MutableLiveData<>();
        this.searchShownLive = this.searchShown;
        this.flagPending = new MutableLiveData<>();
        this.flagPendingLive = this.flagPending;
        this.panelVisible = new MutableLiveData<>();
        this.panelVisibleLive = this.panelVisible;
        // Same starting value as focusedIndex: -1 until setPendingIndex is called.
        this.pendingIndex = -1;
        this.liveGroups = new MutableLiveData<>();
        this.liveGroupsLive = this.liveGroups;
        this.seriesGroups = new MutableLiveData<>();
        this.seriesGroupsLive = this.seriesGroups;
    }

    /*
     * |-----------------------------------------------------------------------|
     * |                                                                       |
     * |                         Public Methods                                |
     * |                                                                       |
     * |-----------------------------------------------------------------------|
     */
    public final void selectItem(Object item) {
        // One call feeds three separate timing paths: the item settles into currentItem after 750
        // ms, the focus TRUE drives playing, and the select TRUE drives listTopFlag. Each path
        // keeps its own timer.
        this.itemSubject.onNext(item);

        Boolean bool = Boolean.TRUE;
        this.focusSubject.onNext(bool);
        this.selectSubject.onNext(bool);
    }

    public final void selectItemNav(final NavItem navItem) {
        // navItem must be non-null, since getType is called on it before anything is pushed.
        Log.e(TAG, "selectItemNav: called: " + navItem.getType());
        // Posts FALSE to loadingVisible. A showLoading made right after this on the main thread is
        // overwritten once the post is applied.
        hideLoading();
        this.navSubject.onNext(navItem);
        // setValue, so selectItemNav must run on the main thread; LiveData rejects setValue from
        // other threads.
        this.navItemSelection.setValue(navItem);
    }

    /**
     * Writes both selectedPositionData, exposed by getSelectedPositionLive, and the plain
     * selectedPosition field. setSelectedPosition updates only the field, and setSelectedIndex
     * writes the separate selectedIndex. Observers of one of these do not see changes made through
     * the others.
     */
    public final void updateSelectedPosition(int index) {
        // The field changes at once, but the LiveData value is applied later on the main thread,
        // so getSelectedPosition can return index before observers of getSelectedPositionLive
        // receive it.
        this.selectedPositionData.postValue(index);
        this.selectedPosition = index;
    }

    /**
     * Same split as updateSelectedPosition: gridIndex is posted and applied later, while
     * gridPosition changes immediately.
     */
    public final void updateGridPosition(int index) {
        this.gridIndex.postValue(index);
        this.gridPosition = index;
    }

    public final void toggleExpanded() {
        MutableLiveData<Boolean> expandedData = this.expanded;
        // getValue does not yet see a value that is still pending from postValue. If the value is
        // false and two toggles run before the main thread applies the first, both read false and
        // post true, so expanded ends up flipped only once.
        Boolean bool = expandedData.getValue();
        if (bool != null) {
            expandedData.postValue(!bool);
        } else {
            expandedData.postValue(Boolean.TRUE);
        }
    }

    public final void setPosition(Pair<Integer, Integer> position) {
        // The position stream has no debounce or throttle, so every pair pushed here reaches
        // positionData, in order, on the main thread.
        this.positionSubject.onNext(position);
    }



    public final void observeNavSelection() {
        // This stream takes what selectItemNav pushes, with NAV_DEBOUNCE_MS (400 ms) passed to
        // debounce. The type it publishes then goes through the observeNavTypes streams, which use
        // LOAD_DEBOUNCE_MS (500 ms), before navType is written. navType is therefore two stages
        // removed from selectItemNav.
        Observable<NavItem> navItems = this.navSubject.debounce(NAV_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // Runs on the main thread because of observeOn, which is what allows the setValue calls
        // below. Example: selectItemNav(LIVE_TV) at 0 ms and selectItemNav(MOVIES) at 200 ms. Only
        // MOVIES gets through, at 600 ms, and navType becomes MOVIES about 500 ms after that.
        this.disposables.add(navItems.subscribe(it -> {
            Log.e(TAG, "listenSelectedItemNav selectItemNav: called: " + it + "  ");
            this.navItem.setValue(it);
            this.typeSubject.onNext(it.getType());
            // Every settled navigation lowers focusFlag. The same MutableLiveData is handed out by
            // getFocusFlag, so other callers may raise it again.
            this.getFocusFlag().setValue(Boolean.FALSE);
        }));
    }

    /**
     * Wires the item, focus, select and position streams. Focus example: selectItem at 0 ms and
     * 100 ms gives playing=true at 250 ms and false at 750 ms. Select example: calls at 0 ms and
     * 200 ms. throttleFirst lets only the first through, the flag rises at 0 ms and falls at about
     * 3000 ms, and a call at 900 ms would pass but find the flag already true.
     */
    public final void observeSelections() {
        // The doOnNext steps sit before observeOn, so they run on the thread that delivered the
        // event. That is a scheduler thread after debounce or delay, and the caller's thread for
        // throttleFirst. setPlaying and setListTopFlag use postValue for that reason.
        TimeUnit unit = TimeUnit.MILLISECONDS;

        // Publishes the last selected item once selection has settled.
        this.disposables.add(this.itemSubject.debounce(SELECTION_DEBOUNCE_MS, unit)
                .doOnNext(value -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(select -> {
                    // Example: items selected at 0, 300 and 600 ms. Only the one from 600 ms is
                    // published, at 1350 ms, once 750 ms pass without another selection.
                    this.currentItem.setValue(select);
                    Log.e(TAG, "listenSelectedItem   currentSelectedItem value=" + String.valueOf(select));
                    // contentType is set to CHANNEL after every settled item, whatever the item's
                    // class.
                    this.contentType.setValue(ContentType.CHANNEL);
                }));


        // Raises the playing flag on focus changes and lowers it again shortly after.
        this.disposables.add(this.focusSubject.debounce(FOCUS_DEBOUNCE_MS, unit)
                .doOnNext(it -> setPlaying(true))
                .debounce(GRID_DEBOUNCE_MS, unit)
                .doOnNext(it -> setPlaying(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());


        // Raises the list-top flag on selection and lowers it again after a delay.
        this.disposables.add(this.selectSubject.throttleFirst(SEARCH_DEBOUNCE_MS, unit)
                .doOnNext(it -> setListTopFlag(true))
                .delay(HIDE_DELAY_MS, unit)
                .doOnNext(it -> setListTopFlag(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());


        // No timing constant is passed on this stream. A new Pair is built from the two values
        // instead of posting the received instance, so positionData never holds the object that
        // was passed to setPosition.
        this.disposables.add(this.positionSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The pair is rebuilt from its two values, with no null check, so positionData
                    // holds a new Pair with the same first and second entries.
                    this.positionData.setValue(new Pair<>(it.getFirst(), it.getSecond()));
                }));
    }

    /**
     * setValue, so this must be called on the main thread. The list is published as passed.
     */
    public final void setHomeGroups(List<HomeContentGroup> groups) {
        this.homeGroups.setValue(groups);
    }

    /**
     * Re-sends the type of the current navItem through typeSubject so that navType is published
     * again after 500 ms. An empty string matches none of the four filters, unless one of those
     * types is itself empty.
     */
    public final void emitCurrentType() {
        String type;
        NavItem value = this.navItem.getValue();
        if (value == null || (type = value.getType()) == null) {
            type = "";
        }
        this.typeSubject.onNext(type);
    }

    /**
     * Builds one VOD group for recentGroups. The 0, 8 and null arguments are passed unchanged to
     * HomeContentGroup in every set*Group method.
     */
    public final void setRecentVodGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.recentGroups;
        HomeContentGroup group;
        // categoryName must be non-null because length() is called on it. The *Default helpers
        // below substitute "" when their mask asks for it.
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.VOD, "Vods : Recently Added", menuList, 0, 8, null);
        } else {
            // Example: category "Action" with 12 items gives the title "Vods : Action  (12)", with
            // two spaces before the count.
            group = new HomeContentGroup(ContentType.VOD, "Vods : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Publishes to vodGroups with the same titles as setVodGroup. An empty category or a one-item
     * list gives the plain "Vods".
     */
    public final void setMoviesFiltered(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.vodGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.VOD, "Vods", menuList, 0, 8, null);
        } else if (menuList.size() == 1) {
            group = new HomeContentGroup(ContentType.VOD, "Vods", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.VOD, "Vods : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Writes recentGroups, the same LiveData setRecentVodGroup writes. An empty category gives
     * "Series : Recently Added".
     */
    public final void setRecentSeriesGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.recentGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.SHOW, "Series : Recently Added", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.SHOW, "Series : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Same branching as setMoviesFiltered with the two conditions merged. An empty list with a
     * category still gets a count, for example "Vods : Drama  (0)".
     */
    public final void setVodGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.vodGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0 || menuList.size() == 1) {
            group = new HomeContentGroup(ContentType.VOD, "Vods", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.VOD, "Vods : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * An empty category gives "Channels". Otherwise the category and the list size go in the
     * title, even for a single item.
     */
    public final void setChannelGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.channelGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.CHANNEL, "Channels", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.CHANNEL, "Channels : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Differs from setChannelGroup only in that a one-item list also falls back to the plain
     * "Channels" title.
     */
    public final void setChannelGroupFiltered(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.channelGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0 || menuList.size() == 1) {
            group = new HomeContentGroup(ContentType.CHANNEL, "Channels", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.CHANNEL, "Channels : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Writes showGroups, read by getShowGroups, not seriesGroups. A one-item list or an empty
     * category gives "Series".
     */
    public final void setShowsGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.showGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0 || menuList.size() == 1) {
            group = new HomeContentGroup(ContentType.SHOW, "Series", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.SHOW, "Series : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Also writes vodGroups, but unlike setVodGroup it keeps the category title for a one-item
     * list, for example "Vods : Drama  (1)".
     */
    public final void setMoviesGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.vodGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.VOD, "Vods", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.VOD, "Vods : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Writes seriesGroups, read by getSeriesGroups. The category title is kept even for a one-item
     * list.
     */
    public final void setSeriesGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.seriesGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.SHOW, "Series", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.SHOW, "Series : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Publishes the caller's groups unchanged to recentGroups, replacing any recent group built by
     * the two setRecent methods. categoryName is not read.
     */
    public final void setGroupsDirect(ArrayList<HomeContentGroup> menuList, String categoryName) {
        this.recentGroups.setValue(menuList);
    }

    /**
     * Wraps the menus in one MENU group titled "Favorite Menus" and publishes it to
     * favoriteGroups.
     */
    public final void postFavoriteMenus(ArrayList<MenuModel> menuList) {
        this.favoriteGroups.setValue(CollectionsKt.listOf(new HomeContentGroup(ContentType.MENU, "Favorite Menus", menuList, 0, 8, null)));
    }

    /**
     * Builds the same "Favorite Menus" group as postFavoriteMenus, but publishes it to menuGroups,
     * which getMenuGroups exposes.
     */
    public final void postMenus(ArrayList<MenuModel> menuList) {
        this.menuGroups.setValue(CollectionsKt.listOf(new HomeContentGroup(ContentType.MENU, "Favorite Menus", menuList, 0, 8, null)));
    }

    /**
     * Titles match setChannelGroup, but the group goes to liveGroups, which getLiveTvGroups reads,
     * not channelGroups.
     */
    public final void setLiveGroup(ArrayList<BaseModel> menuList, String categoryName) {
        MutableLiveData<List<HomeContentGroup>> groups = this.liveGroups;
        HomeContentGroup group;
        if (categoryName.length() == 0) {
            group = new HomeContentGroup(ContentType.CHANNEL, "Channels", menuList, 0, 8, null);
        } else {
            group = new HomeContentGroup(ContentType.CHANNEL, "Channels : " + categoryName + "  (" + menuList.size() + ")", menuList, 0, 8, null);
        }
        groups.setValue(CollectionsKt.listOf(group));
    }

    /**
     * Each filter has its own debounce, so different types do not cancel each other. Example: HOME
     * at 0 ms and LIVE_TV at 100 ms set navType to HOME at 500 ms and then LIVE_TV at 600 ms. A
     * single debounce ahead of the filters would have dropped HOME.
     */
    public final void observeNavTypes() {
        TimeUnit unit = TimeUnit.MILLISECONDS;

        // Each nav type string is routed to its own stream that publishes the matching nav item.
        this.disposables.add(this.typeSubject.filter(it -> Intrinsics.areEqual(it, NavItem.HOME.getType()))
                .debounce(LOAD_DEBOUNCE_MS, unit)
                .doOnNext(it -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> this.navType.setValue(NavItem.HOME)));


        // Repeats of the same type within 500 ms collapse: LIVE_TV at 0, 200 and 400 ms writes
        // navType once, at 900 ms.
        this.disposables.add(this.typeSubject.filter(it -> Intrinsics.areEqual(it, NavItem.LIVE_TV.getType()))
                .debounce(LOAD_DEBOUNCE_MS, unit)
                .doOnNext(it -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> this.navType.setValue(NavItem.LIVE_TV)));

        this.disposables.add(this.typeSubject.filter(it -> Intrinsics.areEqual(it, NavItem.MOVIES.getType()))
                .debounce(LOAD_DEBOUNCE_MS, unit)
                .doOnNext(it -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> this.navType.setValue(NavItem.MOVIES)));

        this.disposables.add(this.typeSubject.filter(it -> Intrinsics.areEqual(it, NavItem.SHOWS.getType()))
                .debounce(LOAD_DEBOUNCE_MS, unit)
                .doOnNext(it -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> this.navType.setValue(NavItem.SHOWS)));
    }

    /**
     * searchShown, searchFlag (showSearchFlag), searchPanelFlag (showSearchPanel) and
     * searchVisible (setSearchVisible) are four separate LiveData. Each is observed through its
     * own getter.
     */
    public final void showSearch() {
        this.searchShown.setValue(Boolean.TRUE);
    }

    public final void showSearchFlag() {
        this.searchFlag.setValue(Boolean.TRUE);
    }

    public final void showFlagPending() {
        this.flagPending.setValue(Boolean.TRUE);
    }

    /**
     * Raises the flag only when the current value is non-null and false, so nothing happens while
     * loadingVisible is still unset or already true.
     */
    public final void showLoadingIfIdle() {
        Boolean value = this.loadingVisibleLive.getValue();
        if (value != null && !value) {
            this.loadingVisible.setValue(Boolean.TRUE);
        }
    }

    public final void showPanel() {
        this.panelVisible.setValue(Boolean.TRUE);
    }

    public final void showPending() {
        this.pendingVisible.setValue(Boolean.TRUE);
    }

    /**
     * Unconditional setValue on the main thread. A hideLoading post that is still pending when
     * this runs will overwrite the TRUE.
     */
    public final void showLoading() {
        this.loadingVisible.setValue(Boolean.TRUE);
    }

    /**
     * Acts only when detailLoading already holds false. While it is null, which it is until some
     * caller sets it, the call does nothing.
     */
    public final void showDetailLoading() {
        Boolean value = this.detailLoadingLive.getValue();
        if (value != null && !value) {
            this.detailLoading.setValue(Boolean.TRUE);
        }
    }

    public final void showEmpty() {
        this.emptyFlag.setValue(Boolean.TRUE);
    }

    public final void showSearchPanel() {
        this.searchPanelFlag.setValue(Boolean.TRUE);
    }

    /**
     * Writes jsonFlag, not emptyFlag.
     */
    public final void showEmptyState() {
        this.jsonFlag.setValue(Boolean.TRUE);
    }

    public final void showHideFlag() {
        this.hideFlag.setValue(Boolean.TRUE);
    }

    /**
     * postValue, so this may run from any thread. The FALSE shows up in getValue only after the
     * main thread applies it.
     */
    public final void hideLoading() {
        this.loadingVisible.postValue(Boolean.FALSE);
    }

    public final void resetPaging() {
    }

    public final void reset() {
    }

    /**
     * Called from Rx scheduler threads, hence postValue. Intrinsics.areEqual treats null as
     * different from false, so the first call always posts.
     */
    public final void setPlaying(boolean flag) {
        if (!Intrinsics.areEqual(this.playingLive.getValue(), flag)) {
            this.playing.postValue(flag);
        }
    }

    /**
     * Same check-then-post as setPlaying. getValue ignores a post still pending, so two quick
     * calls with the same flag can both post.
     */
    public final void setListTopFlag(boolean flag) {
        if (!Intrinsics.areEqual(this.listTopFlagLive.getValue(), flag)) {
            this.listTopFlag.postValue(flag);
        }
    }

    /**
     * Accepts null and publishes it as is. setValue requires the main thread.
     */
    public final void setTotalCount(Integer countPaging) {
        this.totalCount.setValue(countPaging);
    }

    public final void setSearchVisible(boolean flag) {
        this.searchVisible.setValue(flag);
    }

    public final void setDetailVisible(boolean flag) {
        this.detailVisible.setValue(flag);
    }

    public final void setLiveFlag(boolean flag) {
        this.liveFlag.setValue(flag);
    }

    public final void setFlagVisible(boolean flag) {
        this.flagVisible.setValue(flag);
    }

    public final void setGroupsVisible(boolean flag) {
        this.groupsFlag.setValue(flag);
    }

    public final void setDetailFlag(boolean flag) {
        this.detailFlag.setValue(flag);
    }

    /**
     * Unlike the neighbouring setters, this uses postValue and so may be called from a background
     * thread.
     */
    public final void setDisplayFlag(boolean flag) {
        this.displayFlag.postValue(flag);
    }

    public final void setSeriesCount(int n) {
        this.seriesCount.setValue(n);
    }

    public final void setLiveCount(int n) {
        this.liveCount.setValue(n);
    }

    /**
     * Updates only the field. gridIndex observers are not notified, unlike with
     * updateGridPosition.
     */
    public final void setGridPosition(int n) {
        this.gridPosition = n;
    }

    public final void setSelectedPosition(int n) {
        this.selectedPosition = n;
    }

    public final void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public final void setPendingIndex(int n) {
        this.pendingIndex = n;
    }

    /**
     * Writes selectedIndex, read through getSelectedIndex, which is separate from
     * selectedPositionData and the selectedPosition field.
     */
    public final void setSelectedIndex(int n) {
        this.selectedIndex.setValue(n);
    }

    public final void setFocusedIndex(int n) {
        this.focusedIndex = n;
    }

    public final void clearGroups() {
    }

    /**
     * An empty list is ignored, so channelList keeps its previous contents rather than going
     * empty.
     */
    public final void updateGrid(List<? extends Object> tempGrid) {
        if (!tempGrid.isEmpty()) {
            // The cast does not copy, so channelList holds the caller's list, and later changes to
            // that list are visible to observers.
            this.channelList.setValue((List<Object>) tempGrid);
        }
    }

    /**
     * Same lookup as emitCurrentType but returns the string. It gives "" when navItem or its type
     * is null, and reflects navItem as it was after the last settled navigation.
     */
    public final String getCurrentType() {
        String type;
        NavItem value = this.navItem.getValue();
        if (value == null || (type = value.getType()) == null) {
            type = "";
        }
        return type;
    }

    public final int getGridPosition() {
        return this.gridPosition;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final int getFocusedIndex() {
        return this.focusedIndex;
    }

    public final int getPendingIndex() {
        return this.pendingIndex;
    }

    public final LiveData<Show> getSelectedShow() {
        return this.selectedShowLive;
    }

    public final LiveData<Object> getCurrentItem() {
        return this.currentItemLive;
    }

    public final LiveData<NavItem> getNavItemLive() {
        return this.navItemLive;
    }

    public final LiveData<Object> getNavStateLive() {
        return this.navStateLive;
    }

    /**
     * Returns the mutable object itself, so callers can write navState directly. Nothing else in
     * the class writes it.
     */
    public final MutableLiveData<Object> getNavState() {
        return this.navState;
    }

    public final LiveData<Boolean> getLoadingVisible() {
        return this.loadingVisibleLive;
    }

    public final LiveData<Boolean> getPendingVisible() {
        return this.pendingVisibleLive;
    }

    public final LiveData<Boolean> getDetailLoading() {
        return this.detailLoadingLive;
    }

    public final LiveData<Boolean> getPlaying() {
        return this.playingLive;
    }

    public final LiveData<Boolean> getDisplayFlag() {
        return this.displayFlagLive;
    }

    public final LiveData<Boolean> getSearchFlag() {
        return this.searchFlagLive;
    }

    public final LiveData<Boolean> getLiveFlag() {
        return this.liveFlagLive;
    }

    public final LiveData<Boolean> getEmptyFlag() {
        return this.emptyFlagLive;
    }

    public final LiveData<Boolean> getListTopFlag() {
        return this.listTopFlagLive;
    }

    public final LiveData<Pair<Integer, Integer>> getPositionLive() {
        return this.positionDataLive;
    }

    public final LiveData<Boolean> getDetailFlag() {
        return this.detailFlagLive;
    }

    public final LiveData<Integer> getSelectedIndex() {
        return this.selectedIndexLive;
    }

    public final LiveData<Integer> getDetailCount() {
        return this.detailCountLive;
    }

    public final LiveData<Integer> getGridIndex() {
        return this.gridIndexLive;
    }

    public final LiveData<Integer> getSelectedPositionLive() {
        return this.selectedPositionDataLive;
    }

    public final LiveData<Integer> getHomeCount() {
        return this.homeCountLive;
    }

    public final LiveData<Integer> getTotalCount() {
        return this.totalCountLive;
    }

    public final LiveData<Boolean> getHideFlag() {
        return this.hideFlagLive;
    }

    public final LiveData<Integer> getSeriesCount() {
        return this.seriesCountLive;
    }

    public final LiveData<Integer> getSyncCount() {
        return this.syncCountLive;
    }

    public final LiveData<Integer> getPagingCount() {
        return this.pagingCountLive;
    }

    public final LiveData<Boolean> getSearchShown() {
        return this.searchShownLive;
    }

    public final LiveData<Boolean> getFlagVisible() {
        return this.flagVisibleLive;
    }

    public final LiveData<Boolean> getExpanded() {
        return this.expandedLive;
    }

    public final LiveData<Boolean> getGroupsFlag() {
        return this.groupsFlagLive;
    }

    public final LiveData<Boolean> getFocusFlagLive() {
        return this.focusFlagLive;
    }

    /**
     * Mutable handle on the same focusFlag that the navigation stream sets to FALSE. Writes from
     * callers and from that stream go to one shared value.
     */
    public final MutableLiveData<Boolean> getFocusFlag() {
        return this.focusFlag;
    }

    public final LiveData<List<Object>> getFavoriteList() {
        return this.favoriteListLive;
    }

    public final LiveData<List<Object>> getChannelList() {
        return this.channelListLive;
    }

    public final LiveData<Boolean> getSearchVisible() {
        return this.searchVisibleLive;
    }

    public final LiveData<Boolean> getDetailVisible() {
        return this.detailVisibleLive;
    }

    /**
     * Set to CHANNEL each time the item stream settles, as described in observeSelections.
     */
    public final LiveData<ContentType> getContentType() {
        return this.contentTypeLive;
    }

    public final LiveData<Boolean> getSearchPanelFlag() {
        return this.searchPanelFlagLive;
    }

    public final LiveData<Integer> getLiveCount() {
        return this.liveCountLive;
    }

    /**
     * Carries only the four nav items the filtered streams emit, each about 500 ms after its type
     * reaches typeSubject.
     */
    public final LiveData<NavItem> getNavType() {
        return this.navTypeLive;
    }

    public final LiveData<JsonElement> getJsonState() {
        return this.jsonStateLive;
    }

    public final LiveData<Boolean> getJsonFlag() {
        return this.jsonFlagLive;
    }

    public final LiveData<Boolean> getFlagPending() {
        return this.flagPendingLive;
    }

    public final LiveData<Boolean> getPanelVisible() {
        return this.panelVisibleLive;
    }

    public final LiveData<List<HomeContentGroup>> getHomeGroups() {
        return this.homeGroupsLive;
    }

    public final LiveData<List<HomeContentGroup>> getFavoriteGroups() {
        return this.favoriteGroupsLive;
    }

    /**
     * Backed by vodGroups, so it reflects whichever of setVodGroup, setMoviesGroup or
     * setMoviesFiltered ran last.
     */
    public final LiveData<List<HomeContentGroup>> getMoviesGroups() {
        return this.vodGroupsLive;
    }

    /**
     * Backed by liveGroups, which only setLiveGroup writes.
     */
    public final LiveData<List<HomeContentGroup>> getLiveTvGroups() {
        return this.liveGroupsLive;
    }

    public final LiveData<List<HomeContentGroup>> getSeriesGroups() {
        return this.seriesGroupsLive;
    }

    public final LiveData<List<HomeContentGroup>> getMenuGroups() {
        return this.menuGroupsLive;
    }

    public final LiveData<List<HomeContentGroup>> getChannelGroups() {
        return this.channelGroupsLive;
    }

    public final LiveData<List<HomeContentGroup>> getShowGroups() {
        return this.showGroupsLive;
    }

    /**
     * Reflects the last of setRecentVodGroup, setRecentSeriesGroup or setGroupsDirect.
     */
    public final LiveData<List<HomeContentGroup>> getRecentGroups() {
        return this.recentGroupsLive;
    }

    /**
     * Returns the settable field, not the TAG constant used for logging.
     */
    public final String getLogTag() {
        return this.logTag;
    }

    public final LiveData<List<Show>> getShowsList() {
        return this.showsListLive;
    }

    public final LiveData<List<Show>> getSeriesList() {
        return this.seriesListLive;
    }

    public final String getLastCategory() {
        return this.lastCategory;
    }

    public final void setLastCategory(String str) {
        this.lastCategory = str;
    }

    /**
     * Mask helper: if the bit with value 2 is set in i, the category is replaced by "" and the
     * plain title is used. Example: i=2 gives "Channels", and i=0 passes str through.
     */
    public static void setChannelGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setChannelGroup(list, (i & 2) != 0 ? "" : str);
    }

    public static void setChannelGroupFilteredDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setChannelGroupFiltered(list, (i & 2) != 0 ? "" : str);
    }

    /**
     * With the same mask rule; the resulting string is not read by setGroupsDirect, so the list is
     * published unchanged either way.
     */
    public static void setGroupsDirectDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setGroupsDirect(list, (i & 2) != 0 ? "" : str);
    }

    public static void setLiveGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setLiveGroup(list, (i & 2) != 0 ? "" : str);
    }

    public static void setMoviesFilteredDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setMoviesFiltered(list, (i & 2) != 0 ? "" : str);
    }

    public static void setMoviesGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setMoviesGroup(list, (i & 2) != 0 ? "" : str);
    }

    public static void setRecentSeriesGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setRecentSeriesGroup(list, (i & 2) != 0 ? "" : str);
    }

    public static void setRecentVodGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setRecentVodGroup(list, (i & 2) != 0 ? "" : str);
    }

    public static void setSeriesGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setSeriesGroup(list, (i & 2) != 0 ? "" : str);
    }

    public static void setShowsGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setShowsGroup(list, (i & 2) != 0 ? "" : str);
    }

    /**
     * Same mask rule. Example: i=2 with a five-item list gives "Vods", and i=0 with "Drama" gives
     * "Vods : Drama  (5)".
     */
    public static void setVodGroupDefault(ContentBrowserViewModel viewModel, ArrayList list, String str, int i, Object obj) {
        viewModel.setVodGroup(list, (i & 2) != 0 ? "" : str);
    }
}
