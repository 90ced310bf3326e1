/*
 * Coroutine body that hands a cropped image back to whoever started the cropper screen. For each
 * run, create copies the URI and activity into a fresh instance, and invoke chains create into
 * invokeSuspend. invokeSuspend then puts the URI as a string extra, sets result code -1, which
 * equals Activity.RESULT_OK, and finishes the activity.
 */
package app.activity.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CropResultSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must be non-null, because invokeSuspend calls toString on it with no check.
     */
    public final Uri imageUri;

    public final CropperActivity cropperActivity;

    public CropResultSender(Uri uri, CropperActivity cropperActivity, Continuation continuation) {
        super(2, continuation);
        this.imageUri = uri;
        this.cropperActivity = cropperActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropResultSender(this.imageUri, this.cropperActivity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast and then discarded by create; only the continuation is
        // carried into the new instance.
        return ((CropResultSender) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        // Sent as a string under "ImageUri", so a receiver has to read that same key and parse it
        // back into a Uri.
        intent.putExtra("ImageUri", this.imageUri.toString());
        Activity activity = this.cropperActivity;
        // The result is set before finish so that it is attached when the activity closes.
        activity.setResult(-1, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
