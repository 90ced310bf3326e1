/*
 * Gathers many small callbacks into one class, and the parser value given at construction picks
 * which branch each override takes. It applies sRGB transfer curves to samples, checks and maps
 * values of several types, forwards events, looks up media extractor constructors by reflection,
 * and rebuilds objects from Bundles with defaults for missing keys. A value not named in a
 * method's when falls to that method's else branch, and b and test do not look at parser at all.
 */
package app.playback

import L1.V_2
import L1.f0_2
import L1.y_2
import U4.A0_2
import U7.B0_2
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.firebase.perf.FirebasePerfRegistrar
import com.smaato.sdk.core.errorreport.Report
import com.smaato.sdk.core.remoteconfig.publisher.Param
import com.smaato.sdk.core.util.fi.Function
import com.smaato.sdk.core.util.fi.Predicate
import java.lang.reflect.Constructor
import kotlin.math.pow
import kotlin.math.withSign

class SwitchAdapter(val parser: Int) : T7.f_2<Any?, Any?>, x1.c_2, M.i, i6.b_2<i6.c_2>, Predicate<Any?>,
    Function<Any?, Any?>, P7.x_2, h8.c_2, Pc.i, U2.u_2 {

    /**
     * Parser 4 encodes and 5 decodes; any other value returns the sample unchanged.
     */
    override fun a(sample: Double) =
        when (this.parser) {
            4 -> srgbTransferCurve(sample)
            5 -> srgbInverseTransferCurve(sample)
            else -> sample
        }

    // sRGB encoding curve (linear to non-linear)
    private fun srgbTransferCurve(color: Double) : Double {
        // Both curves work on the magnitude and withSign restores the sign afterward, so -0.5 maps
        // to the negative of the result for 0.5.
        val lin = if (color < 0.0) -color else color
        // Below the threshold the curve is linear; above it the power 0.4166666666666667 is 1/2.4,
        // undoing the 2.4 power of the decoding curve.
        val E = if (lin >= 0.0031308049535603718) (lin.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                else lin / 0.07739938080495357
        return E.withSign(color)
    }

    // sRGB decoding curve (non-linear to linear)
    private fun srgbInverseTransferCurve(color: Double) : Double {
        val e = if (color < 0.0) -color else color
        // Worked number: 0.02 is under 0.04045, so it takes the linear branch and becomes 0.02 *
        // 0.07739938080495357, about 0.00155.
        val lin = if (e >= 0.04045) (0.9478672985781991 * e + 0.05213270142180095).pow(2.4) else e * 0.07739938080495357
        return lin.withSign(color)
    }

    override fun accept(value: Any?) {
        // Only verifies that the wrapped field is set
        when (this.parser) {
            // Parser 2 expects a V_2 and every other value an M6.Q_2; a value of another type
            // fails the cast with ClassCastException.
            2 -> (value as V_2).b.javaClass
            else -> (value as M6.Q_2).b.javaClass
        }
    }

    override fun apply(input: Any?): Any? =
        when (this.parser) {
            // Parser 0 yields the simple class name of whatever a() returns.
            0 -> (input as T1.p_2).a().javaClass.simpleName
            1 -> {
                val trackGroups: f0_2 = (input as y_2).trackGroups
                // A second adapter with parser 3 goes along with trackGroups.b; its apply reads
                // field c from a u1.J_2.
                val mapper = SwitchAdapter(3)
                U7.T_2.m(U7.w_2.B(trackGroups.b, mapper))
            }
            3 -> (input as u1.J_2).c
            // Parsers 13 and 14 take a Param; 15 and every unlisted value read from a q2.a_2, 15
            // taking b and the rest c.
            13 -> (input as Param).name
            14 -> Report.a(input as Param)
            15 -> (input as q2.a_2).b
            else -> (input as q2.a_2).c
        }

    /**
     * This method and test ignore parser, so every instance delegates the same way.
     */
    override fun b(loc: A0_2): Any? =
        FirebasePerfRegistrar.a(loc)

    /**
     * Parser 20 and the default both require a non-empty String and fail on null through the cast;
     * 21 accepts anything; 22 accepts null or a String but fails on other types.
     */
    override fun c(loc: Any?) =
        when (this.parser) {
            20 -> !(loc as String).isEmpty()
            21 -> true
            22 -> {
                loc as String?
                true
            }
            else -> (loc as String).length > 0
        }

    override fun d(
        loc: U2.s_2,
        evt: U2.v_2,
        onLongClick: Boolean
    ) {
        // Parser 28 forwards evt to loc.c and every other value to loc.d.
        when (this.parser) {
            28 -> loc.c(evt)
            else -> loc.d(evt)
        }
    }

    /**
     * Class.forName throws ClassNotFoundException when a named extractor class is absent, so
     * neither branch returns null for a missing class.
     */
    override fun e() : Constructor<out T1.p_2>? =
        when (this.parser) {
            26 -> {
                // Only a Boolean true from isAvailable yields the int-argument FlacExtractor
                // constructor; any other result gives null.
                if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                            ?.getMethod("isAvailable")?.invoke(null)
                    ) Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(T1.p_2::class.java)
                        .getConstructor(Int::class.javaPrimitiveType) else null
            }
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(T1.p_2::class.java).getConstructor()
        }

    override fun fromBundle(bundle: Bundle): i6.c_2 =
        when (this.parser) {
            8 -> {
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(M6.X_2.h)
                // A missing list falls back to B0_2.g and a missing id to an empty string.
                val formats: List<i6.B_2> = if (parcelableArrayList == null) {
                    B0_2.g as List<i6.B_2>
                } else {
                    c7.b_2.t(i6.B_2.r0, parcelableArrayList)
                }
                val id = bundle.getString(M6.X_2.i, "")
                M6.X_2(id, *formats.toTypedArray())
            }
            9 -> {
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(M6.Y_2.g)
                // Without the list an empty M6.Y_2 is built; otherwise the entries are converted
                // by c7.b_2.t with M6.X_2.j.
                if (parcelableArrayList == null) M6.Y_2()
                else M6.Y_2(*c7.b_2.t(M6.X_2.j, parcelableArrayList).toTypedArray())
            }
            10 -> {
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.k)
                val adGroups: Array<N6.a_2?>
                if (parcelableArrayList == null) {
                    adGroups = arrayOfNulls(0)
                } else {
                    adGroups = arrayOfNulls(parcelableArrayList.size)
                    // Each ad group is rebuilt from its own nested Bundle in list order, so its
                    // index matches its saved position.
                    for (groupIndex in 0 until parcelableArrayList.size) {
                        adGroups[groupIndex] = N6.a_2.s.fromBundle(parcelableArrayList[groupIndex]) as N6.a_2
                    }
                }
                // Missing keys give resume position 0, content duration -9223372036854775807 and
                // no removed groups.
                val resumePositionUs = bundle.getLong(AdPlaybackState.l, 0L)
                val contentDurationUs = bundle.getLong(AdPlaybackState.m, -9223372036854775807L)
                val removedAdGroupCount = bundle.getInt(AdPlaybackState.n, 0)
                AdPlaybackState(null, adGroups, resumePositionUs, contentDurationUs, removedAdGroupCount)
            }
            11 -> {
                // Bundle getters return 0 or false for absent primitive keys, while absent arrays
                // and the URI list become empty arrays, so the constructor never receives null for
                // them.
                val timeUs = bundle.getLong(N6.a_2.k)
                val count = bundle.getInt(N6.a_2.l)
                val originalCount = bundle.getInt(N6.a_2.r)
                val uriList = bundle.getParcelableArrayList<Uri>(N6.a_2.m)
                val states = bundle.getIntArray(N6.a_2.n)
                val durationsUs = bundle.getLongArray(N6.a_2.o)
                val resumeOffsetUs = bundle.getLong(N6.a_2.p)
                val serverSideInserted = bundle.getBoolean(N6.a_2.q)
                N6.a_2(
                    timeUs, count, originalCount, states ?: IntArray(0),
                    uriList?.toTypedArray() ?: emptyArray<Uri>(),
                    durationsUs ?: LongArray(0), resumeOffsetUs, serverSideInserted
                )
            }
            else -> {
                val text = bundle.getCharSequence(O6.b_2.u)
                val alignment = bundle.getSerializable(O6.b_2.v) as Layout.Alignment?
                val multiRowAlignment = bundle.getSerializable(O6.b_2.w) as Layout.Alignment?
                val bitmap = bundle.getParcelable<Bitmap>(O6.b_2.x)
                val line: Float
                val lineType: Int
                // line and lineType are read only as a pair; if either key is missing both take
                // the sentinels Int.MIN_VALUE and -3.4028235E38F, which is -Float.MAX_VALUE.
                if (bundle.containsKey(O6.b_2.y) && bundle.containsKey(O6.b_2.z)) {
                    line = bundle.getFloat(O6.b_2.y)
                    lineType = bundle.getInt(O6.b_2.z)
                } else {
                    lineType = Int.MIN_VALUE
                    line = -3.4028235E38F
                }
                // The same sentinels stand in for each optional anchor, position and size field
                // below.
                val lineAnchor = if (bundle.containsKey(O6.b_2.A)) bundle.getInt(O6.b_2.A) else Int.MIN_VALUE
                val position = if (bundle.containsKey(O6.b_2.B)) bundle.getFloat(O6.b_2.B) else -3.4028235E38F
                val positionAnchor = if (bundle.containsKey(O6.b_2.C)) bundle.getInt(O6.b_2.C) else Int.MIN_VALUE
                val textSize: Float
                val textSizeType: Int
                // The size comes from key E and its type from key D, and the constructor takes the
                // type before the size.
                if (bundle.containsKey(O6.b_2.E) && bundle.containsKey(O6.b_2.D)) {
                    textSize = bundle.getFloat(O6.b_2.E)
                    textSizeType = bundle.getInt(O6.b_2.D)
                } else {
                    textSizeType = Int.MIN_VALUE
                    textSize = -3.4028235E38F
                }
                val size = if (bundle.containsKey(O6.b_2.F)) bundle.getFloat(O6.b_2.F) else -3.4028235E38F
                val bitmapHeight = if (bundle.containsKey(O6.b_2.G)) bundle.getFloat(O6.b_2.G) else -3.4028235E38F
                var hasWindowColor = true
                val windowColor: Int
                if (bundle.containsKey(O6.b_2.H)) {
                    windowColor = bundle.getInt(O6.b_2.H)
                } else {
                    windowColor = -16777216
                    hasWindowColor = false
                }
                val windowColorSet = if (!bundle.getBoolean(O6.b_2.I, false)) false else hasWindowColor
                val verticalType = if (bundle.containsKey(O6.b_2.J)) bundle.getInt(O6.b_2.J) else Int.MIN_VALUE
                // Shear defaults to 0 instead of a sentinel.
                val shearDegrees = if (bundle.containsKey(O6.b_2.K)) bundle.getFloat(O6.b_2.K) else 0.0F
                O6.b_2(
                    text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                    verticalType, shearDegrees
                )
            }
        }

    override fun test(param: Any?): Boolean =
        Report.b(param as Param)
}
