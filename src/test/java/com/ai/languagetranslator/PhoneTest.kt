package com.ai.languagetranslator

import android.content.pm.PackageInfo
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.SurfaceView
import androidx.startup.InitializationProvider
import api.LocalServer
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part, shared by the start command and every job test: what a phone has and
 * Robolectric's defaults lack. The app's code stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneTest.PhoneCamera::class, PhoneTest.PhoneSurface::class])
abstract class PhoneTest {

    @Before
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        // A phone on a network: the active network has the INTERNET capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The system WebView is installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        // Android creates the manifest's providers at start-up; Robolectric doesn't: androidx.startup's
        // starts ProcessLifecycleOwner, which tells the app when it comes to the foreground.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // MediaPlayer plays what its data source's server sends: the audio is fetched (through the
        // app's LocalServer setting, as the app's requests are) and lasts as long as its WAV says.
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(wavMillis(fetch(source)), 0) }
    }

    private fun fetch(source: DataSource): ByteArray {
        val url = ReflectionHelpers.getField<String>(source, "dataSource")
        return audioClient.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw IOException("$url: HTTP ${it.code}")
            it.body!!.bytes()
        }
    }

    /** The length in milliseconds of a WAV file's audio: its data chunk's size over the byte rate. */
    private fun wavMillis(wav: ByteArray): Int {
        val bytes = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        var byteRate = 0
        var at = 12
        while (at + 8 <= wav.size) {
            val size = bytes.getInt(at + 4)
            when (String(wav, at, 4, Charsets.US_ASCII)) {
                "fmt " -> byteRate = bytes.getInt(at + 16)
                "data" -> if (byteRate > 0) return (size * 1000L / byteRate).toInt()
            }
            at += 8 + size
        }
        throw IOException("not a WAV file")
    }

    /** The camera takes a picture of English text (src/test/resources/good_morning.png). */
    @Implements(Camera::class)
    class PhoneCamera : ShadowCamera() {
        @Implementation
        protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            jpeg?.onPictureTaken(PhoneTest::class.java.getResource("/good_morning.png")!!.readBytes(), null)
        }
    }

    /** A surface (the camera preview's) is created once its view is on screen. */
    @Implements(SurfaceView::class)
    class PhoneSurface : ShadowSurfaceView() {
        @Implementation
        override fun onAttachedToWindow() = fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(fakeSurfaceHolder) }
    }

    private companion object {
        /** One client for every audio fetch, sent where the app's LocalServer setting says. */
        val audioClient = OkHttpClient.Builder().addInterceptor(LocalServer).build()
    }

    /** Each test's MyApp starts Koin; the next one may start it only once this one is stopped. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()
}
