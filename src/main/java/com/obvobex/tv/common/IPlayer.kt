/*
 * Builds a media3 player for one URI, already prepared, with buffering and source type picked by
 * an integer stream type: 2 is HLS over HTTP, 3 is a progressive stream read over UDP, and any
 * other value is a progressive stream over HTTP. The main build creates renderers, load control, a
 * track selector capped at SD and a bandwidth meter, then asks MediaSourceBuilder for the source,
 * sets it and prepares. The same request headers go into both HTTP factories. The caller receives
 * the player and is responsible for starting and releasing it.
 */
package com.obvobex.tv.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.UdpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

@SuppressLint("UnsafeOptInUsageError")
object IPlayer {

        /**
         * Convenience overload that sends no extra request headers.
         */
        fun build(context: Context, contentUrl: Uri,streamType: Int): SimpleExoPlayer{
            return build(context, contentUrl, streamType, HashMap<String, String>())
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun build(context: Context, contentUrl: Uri,streamType: Int,requestProperties: HashMap<String, String>): SimpleExoPlayer {
            val defaultDataSourceFactory =
                DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true).setDefaultRequestProperties(requestProperties)

            // PREFER tries extension renderers, when present, before the platform decoders.
            val renderersFactory = DefaultRenderersFactory(context).setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

            val loadControl = DefaultLoadControl.Builder()

            // Buffer durations (min, max, for playback, after rebuffer) per stream type
            when(streamType)
            {
                // Type 3 (UDP) buffers at most 8 s, starts after 0.5 s and resumes 1 s after a
                // rebuffer, keeping latency low.
                3 -> loadControl.setBufferDurationsMs(1000, 8000, 500, 1000)
                // Type 2 (HLS) may buffer up to 30 s.
                2 -> loadControl.setBufferDurationsMs(1000, 30000, 500, 1000)
                else -> loadControl.setBufferDurationsMs(1500, 25000, 500, 1500)
            }

            // Keeps 30 s of already-played media, retained from a keyframe so seeking back can
            // resume cleanly.
            loadControl.setBackBuffer(30000, true)

            //Setting TrackSelector
            val videoTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory)

            // Neither forcing flag is set, so adaptive selection chooses the bitrate, limited to
            // standard-definition video sizes.
            val videoParam = DefaultTrackSelector.ParametersBuilder(context)
                .setForceHighestSupportedBitrate(false)
                .setForceLowestBitrate(false)
                .setMaxVideoSizeSd()
                .build()
            trackSelector.parameters = videoParam

            val exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory)
                .setLoadControl(loadControl.build())
                .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(1000*1000L).build())
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(DefaultMediaSourceFactory(defaultDataSourceFactory))
                .build()

            // An explicit source is set, so its own data source factory is the one used for this
            // URI.
            exoPlayer.setMediaSource(MediaSourceBuilder.build(context, contentUrl,streamType, requestProperties))

            // Begins loading; playback itself is not started here.
            exoPlayer.prepare()
            return exoPlayer
        }

    @SuppressLint("UnsafeOptInUsageError")
    class MediaSourceBuilder {
        companion object {
            // a media source preparing for playing the video with ExoPlayer
            fun build(context: Context, contentUrl: Uri,streamType: Int,requestProperties: HashMap<String, String>): MediaSource {

                // Fails a connection after 5 s and a stalled read after 10 s.
                val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
                    .setConnectTimeoutMs(5000)
                    .setReadTimeoutMs(10000)
                    .setDefaultRequestProperties(requestProperties)

                // Packets of up to 2000 bytes, with a socket timeout of 50,000 ms (50 s).
                val udpFactory = DataSource.Factory { UdpDataSource(2000,50*1000)}

                return when(streamType) {
                    2 -> {
                        // Chunkless preparation lets the player prepare from playlist data without
                        // first downloading a segment.
                        HlsMediaSource.Factory(defaultHttpDataSourceFactory)
                            .setAllowChunklessPreparation(true)
                            .createMediaSource(MediaItem.fromUri(contentUrl))
                    }
                    3 -> {
                        ProgressiveMediaSource.Factory(udpFactory).createMediaSource(MediaItem.fromUri(contentUrl))
                    }
                    else -> {
                        ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(contentUrl))
                    }
                }
            }
        }
    }
}
