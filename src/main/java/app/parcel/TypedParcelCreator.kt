/*
 * Rebuilds one kind of parcelable object, chosen by the type number given to the constructor: 0 to
 * 28 each name a type, and any other number yields SpliceInsertCommand. createFromParcel and
 * newArray use the same numbering, so one instance creates objects and arrays of the same class.
 * Most branches delegate to the library's own CREATOR. The others read fields by hand, and those
 * reads must follow the exact order the writer used, since one misplaced read shifts every later
 * one.
 */
package app.parcel

import U7.T_2

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.flac.VorbisComment
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import badge.BadgeState
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer

import java.util.Locale

// Parcelable.Creator shared by several parcelable types, selected by type
@Suppress("UNCHECKED_CAST")
class TypedParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * Reads from the parcel's current position and leaves it just past the consumed object.
     */
    override fun createFromParcel(parcel: Parcel): Any =
        when (type) {
            0 -> Counter(parcel)
            1 -> Trace(parcel, false)
            2 -> ParcelImpl.CREATOR.createFromParcel(parcel)//versionedParcelable //parcelimpl
            3 -> PerfSession(parcel)
            // Kotlin evaluates arguments left to right, so the first long read becomes the first
            // constructor argument.
            4 -> Timer(
                parcel.readLong(),
                parcel.readLong()
            )

            5 -> RemoteMessage(
                run {
                    // Returns the position where this object's data ends; the loop reads field
                    // headers until the parcel reaches it.
                    val validateObjectHeader: Int = SafeParcelReader.validateObjectHeader(parcel)
                    var bundle: Bundle? = null
                    while (parcel.dataPosition() < validateObjectHeader) {
                        val readHeader: Int = SafeParcelReader.readHeader(parcel)
                        when (SafeParcelReader.getFieldId(readHeader)) {
                            // Only field 2 is kept, as the message bundle. Other fields are
                            // skipped by the size in their header, and if field 2 is absent the
                            // bundle stays null.
                            2 -> bundle = SafeParcelReader.createBundle(parcel, readHeader)
                            else -> SafeParcelReader.skipUnknownField(parcel, readHeader)
                        }
                    }
                    // Throws if reading did not stop exactly at the object's end.
                    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                    bundle
                }
            )

            6 -> run {
                // The string is read before the int, although the constructor takes the int first,
                // to match the written order; a null string throws here.
                val text = parcel.readString()!!
                AppInfoTable(parcel.readInt(), text)
            }//extractor dvbsi//appinfo table

            7 -> EventMessage.CREATOR.createFromParcel(parcel)//extractor emsg//event message

            // Reads the result code first, then an int flag: 0 means no Intent was written, and
            // any other value means an Intent follows. For example, reading 1 and then 0 gives
            // result code 1 with a null Intent.
            8 -> ActivityResult(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
            )


            9 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)
            10 -> PictureFrame.CREATOR.createFromParcel(parcel)
            11 -> VorbisComment.CREATOR.createFromParcel(parcel)
            12 -> IcyHeaders.CREATOR.createFromParcel(parcel)
            13 -> IcyInfo.CREATOR.createFromParcel(parcel)
            14 -> ApicFrame.CREATOR.createFromParcel(parcel)
            15 -> BinaryFrame.CREATOR.createFromParcel(parcel)
            16 -> ChapterFrame.CREATOR.createFromParcel(parcel)
            17 -> ChapterTocFrame.CREATOR.createFromParcel(parcel)
            18 -> CommentFrame.CREATOR.createFromParcel(parcel)
            19 -> GeobFrame.CREATOR.createFromParcel(parcel)
            20 -> InternalFrame.CREATOR.createFromParcel(parcel)
            21 -> MlltFrame.CREATOR.createFromParcel(parcel)
            22 -> PrivFrame.CREATOR.createFromParcel(parcel)//extractor id3 //priv frame
            // Reads a non-null id string, a nullable string and a non-null string array, which is
            // passed through T_2.n; a null id or a null array throws.
            23 -> TextInformationFrame(
                parcel.readString()!!,
                parcel.readString(),
                T_2.n(
                    parcel.createStringArray()!!
                )
            )

            24 -> UrlLinkFrame.CREATOR.createFromParcel(parcel) // extractor id3 // url
            25 -> MotionPhotoMetadata.CREATOR.createFromParcel(parcel) // extractor mp4 //mp4.
            26 -> SmtaMetadataEntry.CREATOR.createFromParcel(parcel) // extractor mp4 //mp4 entry
            // Fields are assigned in the exact order they were written. Boxed values come back
            // through readSerializable and are cast with nullable casts, so a written null stays
            // null, while a value of another type throws ClassCastException.
            27 -> BadgeState.State().apply {
                this.b = parcel.readInt()
                this.c = parcel.readSerializable() as Int?
                this.d = parcel.readSerializable() as Int?
                this.f = parcel.readSerializable() as Int?
                this.g = parcel.readSerializable() as Int?
                this.h = parcel.readSerializable() as Int?
                this.i = parcel.readSerializable() as Int?
                this.j = parcel.readSerializable() as Int?
                this.k = parcel.readInt()
                // readString may return null, so these string fields accept a written null.
                this.l = parcel.readString()
                this.m = parcel.readInt()
                this.n = parcel.readInt()
                this.o = parcel.readInt()
                this.q = parcel.readString()
                this.r = parcel.readString()
                this.s = parcel.readInt()
                this.u = parcel.readSerializable() as Int?
                this.w = parcel.readSerializable() as Int?
                this.x = parcel.readSerializable() as Int?
                this.y = parcel.readSerializable() as Int?
                this.z = parcel.readSerializable() as Int?
                this.A = parcel.readSerializable() as Int?
                this.B = parcel.readSerializable() as Int?
                E = parcel.readSerializable() as Int?
                C = parcel.readSerializable() as Int?
                D = parcel.readSerializable() as Int?
                v = parcel.readSerializable() as Boolean?
                p = parcel.readSerializable() as Locale?
                F = parcel.readSerializable() as Boolean?
            }

            // Every number not matched up to here, including negative ones, falls through to the
            // final branch.
            28 -> PrivateCommand.CREATOR.createFromParcel(parcel)
            else -> SpliceInsertCommand.CREATOR.createFromParcel(parcel)
        }

    /**
     * Creates an array of nulls of the class that createFromParcel returns for this type number,
     * and size 0 gives an empty array. The cast to Array<Any?> is unchecked, so at runtime the
     * array stays typed (for example, a Counter array), and storing another type in it throws
     * ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> =
        when (type) {
            0 -> arrayOfNulls<Counter>(size)
            1 -> arrayOfNulls<Trace>(size)
            2 -> arrayOfNulls<ParcelImpl>(size)
            3 -> arrayOfNulls<PerfSession>(size)
            4 -> arrayOfNulls<Timer>(size)
            5 -> arrayOfNulls<RemoteMessage>(size)
            6 -> arrayOfNulls<AppInfoTable>(size)
            7 -> arrayOfNulls<EventMessage>(size)
            8 -> arrayOfNulls<ActivityResult>(size)
            9 -> arrayOfNulls<IntentSenderRequest>(size)
            10 -> arrayOfNulls<PictureFrame>(size)
            11 -> arrayOfNulls<VorbisComment>(size)
            12 -> arrayOfNulls<IcyHeaders>(size)
            13 -> arrayOfNulls<IcyInfo>(size)
            14 -> arrayOfNulls<ApicFrame>(size)
            15 -> arrayOfNulls<BinaryFrame>(size)
            16 -> arrayOfNulls<ChapterFrame>(size)
            17 -> arrayOfNulls<ChapterTocFrame>(size)
            18 -> arrayOfNulls<CommentFrame>(size)
            19 -> arrayOfNulls<GeobFrame>(size)
            20 -> arrayOfNulls<InternalFrame>(size)
            21 -> arrayOfNulls<MlltFrame>(size)
            22 -> arrayOfNulls<PrivFrame>(size)
            23 -> arrayOfNulls<TextInformationFrame>(size)
            24 -> arrayOfNulls<UrlLinkFrame>(size)
            25 -> arrayOfNulls<MotionPhotoMetadata>(size)
            26 -> arrayOfNulls<SmtaMetadataEntry>(size)
            27 -> arrayOfNulls<BadgeState.State>(size)
            28 -> arrayOfNulls<PrivateCommand>(size)
            else -> arrayOfNulls<SpliceInsertCommand>(size)
        } as Array<Any?>
}
