/*
 * Shows a preview panel for whichever item the shared browser view model reports as current: a
 * background image, a name, programme or plot text, and a short video of the stream. A focus
 * change flows from the view model observer into showItem, which clears the panel. Main-thread
 * handlers then debounce the next steps: loading images, asking for movie or series info or the
 * channel's short EPG, and finally starting playback. Movie and series info comes back through the
 * MediaInfoListener callbacks, which fill the text, fetch a title logo and schedule playback in
 * turn. Each playback builds a fresh ExoPlayer, and PlayerEventListener swaps the still image for
 * the video once that player is ready. The delayed runnables and callbacks read selectedItem, the
 * binding and the player as they are when they fire, not as they were when posted.
 */
package com.ixsalin.iptv.android.fragments.netflix

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.airmax.tvpro.player.R
import com.bumptech.glide.Glide
import com.ixsalin.iptv.android.MyApplication
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.activities.FetchDataActivity
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.LiveChannelModel
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel
import com.ixsalin.iptv.android.models.MediaInfoModel
import com.ixsalin.iptv.android.models.MenuModel
import com.ixsalin.iptv.android.models.RemoteConfigModel
import com.ixsalin.iptv.android.models.SeriesInfoModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import com.ixsalin.iptv.android.utils.UtilMethods

import io.draw.neun.AnimatorProvider
import io.draw.neun.ContentBrowserViewModel
import io.draw.neun.DisplayFormat
import io.draw.neun.FragmentNetflixChannelPreviewBinding
import io.draw.neun.HttpRequestCallback
import io.draw.neun.HttpRequestTask
import io.draw.neun.MediaInfoFetcher
import io.draw.neun.MediaInfoListener
import io.draw.neun.PlayerProvider
import io.draw.neun.PreviewAnimator
import io.draw.neun.RequestPayload
import io.draw.neun.ScreenSizeHelper
import io.draw.neun.StreamUrlBuilder
import io.draw.neun.TitleLogoLoader
import io.draw.neun.ViewModelFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

/**
 * The host must be a DashBoardActivity, since onCreate casts its activity to that type and
 * onActivityCreated reads the connection details from it.
 */
@SuppressLint("UnsafeOptInUsageError")
class NetflixChannelPreviewFragment : Fragment(), MediaInfoListener, PlayerView.ControllerVisibilityListener {

    companion object {
        const val TAG = "NFChannelPreviewFrag"
        /**
         * Shown in the now line when the EPG request yields no first listing; the next line is
         * emptied at the same time.
         */
        const val NO_SCHEDULE_MESSAGE = "No schedule data available."

        /**
         * Kept in the companion object, so one value is shared by every instance of this fragment.
         */
        var previewEnabled = true
    }

    private var mediaSourceFactory: ProgressiveMediaSource.Factory? = null
    private var playerView: PlayerView? = null
    private var player: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Holds the once-a-minute countdown. It is disposed on each new current item and in
     * onDestroyView, so an old channel's timer can't overwrite the new text.
     */
    var progressDisposable: Disposable? = null
    private var contentView: View? = null

    private lateinit var mBrowserViewModel: ContentBrowserViewModel
    private var selectedDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var scheduleDisposable: Disposable? = null
    private var mediaSource: MediaSource? = null
    lateinit var dashBoardActivity: DashBoardActivity
    private val viewMode = 1
    /**
     * The item the delayed runnables act on. showItem, scheduleStart and onSeriesInfo replace it,
     * so a runnable that fires late sees only the newest selection.
     */
    var selectedItem: Any? = null
    /**
     * Set to a VodModel while its movie info is being fetched, and reset to null for series and
     * for items named "+"; bindInfo only logs it.
     */
    private var pendingItem: Any? = null

    private lateinit var animator: PreviewAnimator

    internal lateinit var remoteConfig: RemoteConfigModel

    private var _binding: FragmentNetflixChannelPreviewBinding? = null
    /**
     * Throws if read while _binding is null, for example before onCreateView. Callbacks that may
     * arrive late check _binding first, as clearPreview and ChannelScheduleTask do.
     */
    private val binding get() = _binding!!

    /**
     * All three handlers post to the main looper, so their runnables may touch views directly.
     * Each is debounced by removing its pending runnable before posting a new one.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val playHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs two seconds after the latest scheduleStart call.
     */
    val playRunnable = Runnable { startPlayback() }
    /**
     * Posted 100 ms after showItem, so fast scrolling only loads the item that stays current.
     */
    private var refreshRunnable = Runnable { updatePreviewImage() }

    private  var previewModel: BaseModel? = null
    val infoHandler = Handler(Looper.getMainLooper())
    /**
     * Reads previewModel when it fires, not when it was posted, so only the last channel passed to
     * scheduleInfoUpdate within 200 ms gets an EPG request.
     */
    val infoRunnable = Runnable {
        this.previewModel?.let { model ->
            ChannelScheduleTask(model, this).execute()
        }
    }
    lateinit var connectionInfoModel: ConnectionInfoModel
    lateinit var mContext: DashBoardActivity

    /**
     * Runs after onViewCreated, so the binding exists when observeViewModel touches it. The view
     * model comes from the activity's provider, so it is the instance shared by anything else
     * scoped to that activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        connectionInfoModel = dashBoardActivity.connectionInfoModel
        Log.e(TAG, "onActivityCreated: ChannelPreviewFragment called")
        mBrowserViewModel = requireActivity().run {
            ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(ContentBrowserViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast happens before super.onCreate; any host other than DashBoardActivity throws
        // ClassCastException here.
        dashBoardActivity = requireActivity() as DashBoardActivity
        mContext = dashBoardActivity

        // Goes through the override below. With no binding yet, clearPreview returns at once.
        userVisibleHint = false
        remoteConfig = MyApplication.getRemoteConfig()
        animator = AnimatorProvider.create()
        // Registered with recursive set to true, so the animator also hears about fragments nested
        // inside child fragments.
        childFragmentManager.registerFragmentLifecycleCallbacks(animator, true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNetflixChannelPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the debounced refresh and playback so they can't run against a destroyed view,
        // releases the player and ends the countdown timer.
        super.onDestroyView()
        mainHandler.removeCallbacks(refreshRunnable)
        playHandler.removeCallbacks(playRunnable)
        player?.release()
        progressDisposable?.dispose()
    }

    /**
     * Only pauses playback; the pending refresh and playback are dropped.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(refreshRunnable)
        playHandler.removeCallbacks(playRunnable)
        player?.playWhenReady = false
    }

    /**
     * Releases the player; the next initPlayer call, from onViewCreated or startPlayback, builds a
     * new one.
     */
    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(refreshRunnable)
        playHandler.removeCallbacks(playRunnable)

        playerView?.onPause()
        player?.release()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView = view.findViewById<PlayerView>(R.id.player_view)
        // A player is built even before any item is chosen, so the listener and view wiring exist
        // from the start.
        initPlayer()
        applyBannerGuideline()
    }

    /**
     * Hiding the fragment wipes the panel's text and images. Showing it changes nothing until the
     * next current item arrives.
     */
    override fun setUserVisibleHint(isVisible: Boolean) {
        if (!isVisible) {
            clearPreview("setUserVisibleHint")
        }
        super.setUserVisibleHint(isVisible)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Empties the three images and the three text lines. The type string is only logged, to tell
     * which caller cleared the panel. Does nothing before onCreateView.
     */
    internal  fun clearPreview(type: String?) {
        if (_binding == null) return
        binding.previewImage.setImageResource(0)
        binding.previewLogo.setImageResource(0)
        binding.previewTitle.setImageResource(0)
        binding.channelName.text =  ""
        binding.epgNow.text=""
        binding.epgNext.text=""
        Log.e(TAG,"clear: called ${type}")
    }


    /**
     * Adds "'s" for counts above one, so (3, "day") gives "3 day's". A count of 1 or 0 keeps the
     * bare word, as in "1 day".
     */
    private fun pluralize(count: Int, word: String): String =
        if (count > 1) "$count $word's" else "$count $word"


    /**
     * Stores the model for infoRunnable and restarts its 200 ms delay. A second call within that
     * time replaces the model, so the first channel never gets a request.
     */
    private fun scheduleInfoUpdate(previewModel: BaseModel) {
        this.previewModel = previewModel
        infoHandler.removeCallbacks(infoRunnable)
        infoHandler.postDelayed(infoRunnable, 200)
    }

    /**
     * Runs only when the info carries a tmdb_id. The request asks The Movie Database for the movie
     * together with its images, and the callback searches the logos for an English one.
     */
    private fun fetchTmdbLogo(mediaInfoModel: MediaInfoModel) {
        val tmdbId = mediaInfoModel.tmdb_id
        if (tmdbId != null) {
            val url = "https://api.themoviedb.org/3/movie/$tmdbId?api_key=YOUR_TMDB_API_KEY&append_to_response=images,release_dates"
            HttpRequestTask(mContext, 11011, url, null, object : HttpRequestCallback() {
                // English logo picked from the TMDB response
                var logo: String = ""

                override fun onStreamResponse(inputStream: InputStream?) {

                }

                override fun onUploadProgress() {
                }

                // Walks images.logos in order and stops at the first entry with iso_639_1 "en" and
                // a file_path, so a later English logo is never used. The file_path is appended to
                // the original-size image base URL.
                override fun onResponse(resp: String?) {
                    if (resp!=null && resp.isNotEmpty()) {
                        val jsonObject = JSONObject(resp)

                        jsonObject.has("vote_average")
                        if (jsonObject.has("images")) {
                            val images =  jsonObject.getJSONObject("images")
                            if (images.getJSONArray("logos") != null) {
                                val logos =  images.getJSONArray("logos")
                                // An empty logos array is only logged, and logo stays empty.
                                if (logos.length()>0) {
                                    for (i in 0 until logos.length()) {
                                        val currentObject = logos.getJSONObject(i)
                                        if (currentObject.has("iso_639_1")) {
                                            val iso_639_1 = currentObject.getString("iso_639_1")
                                            UtilMethods.debugLog(TAG, "getTMDBInfo:  $iso_639_1")

                                            if (iso_639_1 == "en" && currentObject.has("file_path")) {
                                                logo = "https://image.tmdb.org/t/p/original" + currentObject.getString("file_path")
                                                return
                                            }
                                        }
                                    }
                                }else{
                                    UtilMethods.debugLog(TAG, "getTMDBInfo array length..: ${logos.length()}")
                                }
                            }
                        }
                    }
                }

                override fun onError(error: String?, responseCode: Int) {
                }

                // Uses the logo that onResponse stored, if any. With none, it clears the title
                // image so a previous item's logo doesn't remain.
                override fun onSuccess() {
                    if (logo.isNotEmpty()) {
                        Glide.with(mContext).load(logo).into(binding.previewTitle)
                    } else {
                        Glide.with(mContext).clear(binding.previewTitle)
                    }
                }

                override fun getHeaders(): HashMap<String, String>? {
                    return null
                }
                override fun getRequestBody(): RequestPayload? {
                  return null
                }

            }).execute()
        }
    }

    /**
     * Writes "~ " plus the formatted duration of targetTimeMillis to the now line, then starts a
     * one-minute interval whose tick calls this method again. Each call disposes the previous
     * interval before storing the new one, so at most one timer runs. The same value is passed on
     * every tick, so any change in the text comes from DisplayFormat.formatDuration.
     */
    private fun startCountdown(targetTimeMillis: Long) {
        val totalTime = String.format("~ %s",  DisplayFormat.formatDuration(targetTimeMillis))
        animator.animateTexts(listOf(binding.epgNow).zip(listOf(DisplayFormat.toDisplayText(totalTime))))
        progressDisposable?.dispose()
        // Refresh the remaining time once a minute
        progressDisposable = Observable.interval(1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startCountdown(targetTimeMillis) }
    }


    /**
     * Only a MediaInfoModel is handled. The item passed in becomes selectedItem, and startPlayback
     * later plays it only if it is a SeriesInfoModel with episodes. The title logo is looked up by
     * the info's name.
     */
    override fun onSeriesInfo(info: Any, item: Any) {
        if (info is MediaInfoModel) {
            selectedItem = item
            bindInfo("series", info)
            scheduleStart(selectedItem)
            TitleLogoLoader().loadLogo(info.name , mContext, binding.previewTitle, null, info.name)
        }
    }

    /**
     * Fills the now line with the release date, followed by " | " and the genre when a genre is
     * set; for example, genre Drama gives "<release_date> | Drama". The next line gets the plot,
     * or an empty string. model must not be null, because the !! below throws. The back image is
     * loaded, with vod_bg as placeholder, only when the model has one.
     */
    internal fun bindInfo(type:String, model: MediaInfoModel?) {
        Log.e(TAG, "setInfo: called ")
        val backImage = if (model != null && mContext != null) {
            model.back_image
        } else {
            null
        }

        animator.animateTexts(
            listOf(binding.epgNow, binding.epgNext).zip(
                listOf(
                    "${model!!.release_date}${if(model.genre.isNullOrEmpty()) "" else " | "+model.genre}",
                    if(model.plot.isNullOrEmpty()) "" else model.plot,
                )
            )
        )


        if (backImage != null) {
                animator.loadImage(binding.previewImage,
                    backImage,
                    R.drawable.vod_bg
                )
        }

        if (pendingItem != null) {
            Log.e(TAG, "setInfo: called "+pendingItem?.javaClass)
        }
    }

    /**
     * Every call replaces the item and restarts the two-second wait, so playback starts only once
     * focus has stayed on one item for that long.
     */
    internal fun scheduleStart(item: Any?) {
        selectedItem = item
        playHandler.removeCallbacks(playRunnable)
        playHandler.postDelayed(playRunnable, 2000)
    }



    /**
     * Called from onActivityCreated, after the binding exists. The placeholder image is shown
     * first, so the panel isn't blank before any item arrives. The current-item observer expects a
     * non-null item, because the !! in its log line throws otherwise.
     */
    private fun observeViewModel() {
        Log.e(TAG,"setupObservers: called")
        animator.loadImageResource(
            binding.previewImage,
            R.drawable.dummy_img_test,
            R.drawable.dummy_img_test
        )
        // Keep track of our selected item, so we can use it for the focus delay
        mBrowserViewModel.getCurrentItem().observe(viewLifecycleOwner) {  selectedItem ->
            Log.e(TAG,"setupObservers:selectedItem-> ${selectedItem!!.javaClass} ")
            // The old item's countdown stops before the new item is shown, so its timer can't
            // overwrite the new text.
            progressDisposable?.dispose()
            showItem(selectedItem)
        }

        // Observe when we start the delay focus cycle, since we want to
        // clear out our old item info and do a transition for the new one.
        mBrowserViewModel.getPlaying().observe(viewLifecycleOwner) {
            // Whatever value is emitted, the preview video stops, the banner fades out over 600 ms
            // and the panel is cleared.
            if (player?.isPlaying?:false) {
                player?.stop()
            }
            player?.playWhenReady = false
            animator.fadeOut(arrayOf(binding.bannerLayout),600)
            clearPreview("")
        }
    }

    /**
     * Builds a fresh ExoPlayer through PlayerProvider for playerView, releasing the old one first.
     * AudioAttributes.DEFAULT with handleAudioFocus set to true lets the player take and give up
     * audio focus. The player is prepared with no media item, so nothing plays until startPlayback
     * sets one. playerView must already be set, as onViewCreated does.
     */
    private fun initPlayer() {
        animator.fadeOut(arrayOf(binding.bannerLayout),600)
        // Each playback gets a new player, so the one before it is released first.
        player?.release()
        player = PlayerProvider().createPlayer(mContext, playerView)

        player?.apply {
            // The listener receives the banner layout as its view, so the banner fades in only
            // once this player is ready.
            addListener(PlayerEventListener(binding.previewImage, playerView!!, animator, binding.bannerLayout))
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            playWhenReady = true
        }

        playerView!!.setPlayer(player)
        playerView!!.hideController()
        player?.prepare()
    }

    private fun schedulePreviewRefresh() {
        mainHandler.removeCallbacks(refreshRunnable)
        mainHandler.postDelayed(refreshRunnable, 100)
    }

    /**
     * Stops any running preview, hides the banner and clears the panel right away, then leaves the
     * loading to the debounced updatePreviewImage.
     */
    private fun showItem(item: Any?) {
        if (player?.isPlaying?:false) {
            player?.stop()
        }
        animator.fadeOut(arrayOf(binding.bannerLayout),600)
        clearPreview("updatePreview")
        selectedItem = item
        schedulePreviewRefresh()
    }

    /**
     * Chooses what to show from the runtime type of selectedItem, and returns at once when nothing
     * is selected. Live channels load their icon into both image views, with the app logo as
     * fallback, then schedule playback after 2 s and the EPG after 200 ms. Movies and series only
     * show the name and ask for their info; their playback is scheduled from the info callbacks.
     */
    private fun updatePreviewImage() {
        val viewBinding = binding
        val item = selectedItem ?: return
        animator.fadeIn(arrayOf(binding.previewImage), 400)
        Log.e(TAG, "hello..........: ")
        // Items named "+" get no preview
        when (item) {
            is LiveChannelWithEpgModel -> {
                if (item.liveTVModel.name != "+") {
                    val streamIcon: String = item.liveTVModel.stream_icon
                    animator.animateTexts(listOf(viewBinding.channelName).zip(listOf(item.liveTVModel.name)))
                    Log.e(TAG, "setupObservers: called  preview_image url=$streamIcon")
                    animator.loadImage(viewBinding.previewImage, streamIcon, R.drawable.ic_smart_tv_new_logo)
                    animator.loadImage(viewBinding.previewTitle, streamIcon, R.drawable.ic_smart_tv_new_logo)
                    // Playback waits 2 s and the EPG request waits 200 ms; a newer live item
                    // restarts both delays.
                    scheduleStart(item)
                    scheduleInfoUpdate(item)
                } else {
                    pendingItem = null
                }
            }
            is LiveChannelModel -> {
                if (item.name != "+") {
                    val streamIcon: String = item.stream_icon
                    animator.animateTexts(listOf(viewBinding.channelName).zip(listOf(item.name)))
                    Log.e(TAG, "setupObservers: called  preview_image url=$streamIcon")
                    animator.loadImage(viewBinding.previewImage, streamIcon, R.drawable.ic_smart_tv_new_logo)
                    animator.loadImage(viewBinding.previewTitle, streamIcon, R.drawable.ic_smart_tv_new_logo)
                    scheduleStart(item)
                    scheduleInfoUpdate(item)
                } else {
                    pendingItem = null
                }
            }
            is VodModel -> {
                if (item.name != "+") {
                    // Marks the movie as pending while MediaInfoFetcher works; the answer comes
                    // back through onMovieInfo or onInfoError.
                    pendingItem = item
                    animator.animateTexts(listOf(viewBinding.channelName).zip(listOf(item.name)))
                    // true asks for the movie info URL; the series branch passes false.
                    val infoUrl = FetchDataActivity.buildInfoUrl(true, connectionInfoModel)
                    MediaInfoFetcher().fetchMovieInfo(
                        mContext, connectionInfoModel, this, null, item.stream_id,
                        SeriesInfoModel(), item, infoUrl
                    )
                } else {
                    pendingItem = null
                }
            }
            is SeriesModel -> {
                // Series clear pendingItem even before the name check.
                pendingItem = null
                if (item.name != "+") {
                    animator.animateTexts(listOf(viewBinding.channelName).zip(listOf(item.name)))
                    val infoUrl = FetchDataActivity.buildInfoUrl(false, connectionInfoModel)
                    // The answer arrives in onSeriesInfo.
                    MediaInfoFetcher().fetchSeriesInfo(
                        mContext, connectionInfoModel, this, null, item.series_id,
                        SeriesInfoModel(), item, infoUrl
                    )
                }
            }
            is MenuModel -> {
                Log.e(TAG, "setupObservers: called  MenuModel item= .......1")
                // Each listed menuConstant picks a fixed drawable with an empty URL. Any other
                // value, such as 6, loads nothing, so the image cleared by showItem stays empty.
                when (item.menuConstant) {
                    1 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_search)
                    2 -> {
                        Log.e(TAG, "setupObservers: called  MenuModel item= .......DASHBOARD_MENU_LIVETV")
                        animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_live_tv)
                    }
                    3 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_epg)
                    4 -> {
                        Log.e(TAG, "setupObservers: called  MenuModel item= .......DASHBOARD_MENU_VOD")
                        animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_vod)
                    }
                    5 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_series)
                    7 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_vpn)
                    8 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_recent)
                    9 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_fav)
                    10 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_settings)
                    11 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_catchup)
                    12 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_recording)
                    13 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_multiscreen)
                }
            }
            else -> animator.loadImage(viewBinding.previewImage, "", R.drawable.ic_default_movie_bg_new)
        }
    }

    /**
     * Turns selectedItem into a stream URL and plays it. For each of the three handled types, an
     * ID that already starts with "http" is used as the URL; otherwise StreamUrlBuilder builds one
     * from the connection details, a stream kind and an extension. Any other type, including a
     * plain LiveChannelModel, leaves the URL empty and returns without touching the player.
     */
    private fun startPlayback() {
        selectedItem?.let {
            var streamUrl = ""
            // Live streams are built as "ts", with the channel's TS and M3U8 links passed along.
            if (it is LiveChannelWithEpgModel && it.liveTVModel.stream_id != null) {
                val liveItem = it as LiveChannelWithEpgModel
                streamUrl =
                    if (liveItem.liveTVModel.stream_id?.startsWith("http")==true) {
                            liveItem.liveTVModel.stream_id!!
                    } else {
                        StreamUrlBuilder.buildStreamUrl(
                            mContext,
                            connectionInfoModel,
                            "live",
                            liveItem.liveTVModel.stream_id,
                            "ts", liveItem.liveTVModel.linkTS,liveItem.liveTVModel.linkM3u8
                        )!!
                    }
            } else if (it is SeriesInfoModel) {
               // Only the first episode is played. That episode's series_id is tested for "http",
               // but the built URL uses its id and container_extension.
               if (it.episodesList!=null && !it.episodesList.isEmpty()) {
                   streamUrl =
                       if ( ((it.episodesList[0]) as SeriesInfoModel.Episodes).series_id!!.startsWith("http")) {
                           (it.episodesList[0] as SeriesInfoModel.Episodes).series_id.toString()
                       } else {
                           StreamUrlBuilder.buildStreamUrl(
                               mContext,
                               connectionInfoModel,
                               "series",
                               (it.episodesList[0] as SeriesInfoModel.Episodes).id,
                               (it.episodesList[0] as SeriesInfoModel.Episodes).container_extension,"",""
                           )!!
                       }
               }
            } else if (it is VodModel) {
                // A null or empty stream_id leaves the URL empty.
                if (!(it.stream_id.isNullOrEmpty())) {
                    streamUrl= it.stream_id.toString()
                    if (!streamUrl.startsWith("http")) {
                        streamUrl =
                            StreamUrlBuilder.buildStreamUrl(
                                mContext,
                                connectionInfoModel,
                                "movie",
                                it.stream_id,
                                it.container_extension,"",""
                            )!!
                    }
                }
            }

            // Returns before initPlayer, so an item with no URL keeps the current player.
            if (streamUrl.isNullOrEmpty()) return


            // Each playback gets a new player; the previous one is released inside initPlayer.
            initPlayer()

            player!!.playWhenReady = true
            val uri = Uri.parse(streamUrl)
            // The content type is inferred from the URI. For example, a path ending in .m3u8 maps
            // to HLS and its MIME type. For a type Media3 can't classify, such as a .ts path, the
            // adaptive MIME type is null and the player detects the format itself.
            val mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentTypeForUriAndMimeType(uri, null))
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(uri).setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build()).setMimeType(mimeType)
            // resetPosition is true, so playback starts from the default position before the seek
            // below.
            player!!.setMediaItem(mediaItemBuilder.build(), true)
            player!!.prepare()
            // Live channels play from where the stream starts; every other item gets a random
            // offset.
            if (it !is LiveChannelWithEpgModel) {
                if (player!=null) {
                    // Non-live previews start somewhere between minute 5 and 15
                    val skippingTime: Long = (5 * 60000..15 * 60000).random().toLong()
                    player!!.seekTo(skippingTime)
                }
            }
                // Keeps the controls hidden for the preview.
                playerView!!.hideController()
        }
    }

    /**
     * Sets the banner guideline from the screen width times the ratio of the height and width
     * integer resources. The multiplication comes first so that integer division doesn't truncate
     * the ratio to zero. For example, a width of 1920 with 9 and 16 gives 17280 / 16 = 1080, which
     * dpToPx then converts from dp to pixels. Returns early when the fragment has no context.
     */
    private fun applyBannerGuideline() {
        val safeContext = context ?: return
        val percent = ScreenSizeHelper.getScreenWidth(safeContext) *
            safeContext.resources.getInteger(R.integer.channel_banner_height) /
            safeContext.resources.getInteger(R.integer.channel_banner_width)
        ConstraintSet().apply {
            clone(binding.bannerGuideline)
            setGuidelineBegin(R.id.channel_preview_banner_guideline, ScreenSizeHelper.dpToPx(safeContext, percent))
            applyTo(binding.bannerGuideline)
        }
    }

    /**
     * Playback is scheduled for the current selectedItem. When focus hasn't moved, that is the
     * VodModel whose info this is, so startPlayback takes its movie branch two seconds later.
     */
    override fun onMovieInfo(item: Any) {
        if (item is MediaInfoModel) {
            bindInfo("movie",item)
            fetchTmdbLogo(item)
            scheduleStart(selectedItem)
        }
    }

    override fun onVisibilityChanged(visibility: Int) {

    }

    override fun onInfoStream(iStream: InputStream?) {

    }


    /**
     * On an info error only the background image is cleared; the name and the text lines stay.
     */
    override fun onInfoError(txt: String?, msgResId: Int, isProgress: Boolean) {
        clearThumbnail()
    }

    override fun onInfoRequestStarted() {

    }

    override fun onInfoResponse(response: String?) {

    }

    private fun clearThumbnail() {
        binding.previewImage.setImageResource(0)
    }

    /**
     * Asks the panel's short EPG for the channel and shows the programme now and next, with the
     * time left in the current one.
     */
    class ChannelScheduleTask(val model: BaseModel, val fragment: NetflixChannelPreviewFragment) {
        /**
         * A LiveChannelWithEpgModel is unwrapped to its liveTVModel, and any model of neither type
         * throws ClassCastException. updatePreviewImage schedules this only from its two live
         * branches.
         */
        fun execute() {
            val channel = (model as? LiveChannelWithEpgModel)?.liveTVModel ?: model as LiveChannelModel
            // The channel's stream_id is appended as a query parameter to the panel's
            // get_short_epg API URL.
            val url = StreamUrlBuilder.buildApiUrl(fragment.connectionInfoModel, "get_short_epg") + "&stream_id=" + channel.stream_id
            HttpRequestTask(fragment.mContext, 0, url, null, object : HttpRequestCallback() {
                var listings: JSONArray? = null

                override fun onResponse(response: String?) {
                    // Any failure, whether a null response, bad JSON or no epg_listings array,
                    // leaves listings null.
                    listings = runCatching { JSONObject(response!!).getJSONArray("epg_listings") }.getOrNull()
                }

                // Errors reuse onSuccess, so a failed request shows the no-schedule message unless
                // listings were already parsed.
                override fun onError(error: String?, responseCode: Int) {
                    onSuccess()
                }

                override fun onSuccess() {
                    // The view may be gone by the time the request returns.
                    if (fragment._binding == null) return
                    // Listing 0 is taken as the current programme and listing 1 as the next.
                    val now = listings?.optJSONObject(0)
                    if (now == null) {
                        fragment.animator.animateTexts(listOf(fragment.binding.epgNow, fragment.binding.epgNext).zip(listOf(NO_SCHEDULE_MESSAGE, "")))
                        return
                    }
                    val next = listings?.optJSONObject(1)
                    // For example, titles A and B give "A  |  Next: B"; with no second listing,
                    // only A is shown.
                    fragment.animator.animateTexts(listOf(fragment.binding.epgNext).zip(listOf(
                        title(now) + if (next == null) "" else "  |  Next: " + title(next))))
                    // stop_timestamp is in seconds, so 3600 becomes 3,600,000 ms. A missing value
                    // gives 0.
                    fragment.startCountdown(now.optLong("stop_timestamp") * 1000)
                }
            }).execute()
        }

        /** The panel sends titles in Base64. */
        private fun title(programme: JSONObject): String =
            String(Base64.decode(programme.optString("title"), Base64.DEFAULT))
    }

    /**
     * Attached in initPlayer to each new player. When the player reaches READY with playWhenReady
     * set, the preview image is blanked and faded out while the banner is made visible and faded
     * in, both over 600 ms, so the video shows in place of the still.
     */
    class PlayerEventListener(
        var preview_image: ImageView,
        var playerView: PlayerView,
        var animator: PreviewAnimator,
        var view: View?
    ) : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.e(TAG, "onPlayerStateChanged playWhenReady: ${playWhenReady}")
            Log.e(TAG, "onPlayerStateChanged state: ${playbackState == Player.STATE_READY}")
            // The buffering, ended and idle states, and READY while paused, all leave the still
            // image in place.
            if (playbackState == Player.STATE_READY && playWhenReady) {
                animator.loadImage(preview_image, "", R.drawable.empty)
                view?.visibility = View.VISIBLE
                animator.fadeOut(arrayOf(preview_image), 600)
                animator.fadeIn(arrayOf(view), 600)
            }
        }
    }

}
