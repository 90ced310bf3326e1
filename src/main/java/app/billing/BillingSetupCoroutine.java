/*
 * Coroutine body that prepares billing for BillingManager and then refreshes store data. It
 * creates the manager's billing client if none exists and starts a connection when the client is
 * not ready. It then queries product details if the products state holds no products, otherwise
 * active purchases. It runs straight through without suspending and returns Unit.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import loading.LoadingDialogBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BillingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;

    public BillingSetupCoroutine(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same manager; invoke creates one and runs
        // its body at once.
        return new BillingSetupCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The client is created only once; later runs reuse the manager's existing client.
        if (this.manager.billingClient == null) {
            PendingPurchasesParams params = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();

            BillingClient.Builder builder = BillingClient.newBuilder(this.manager.context);
            builder.enablePendingPurchases(params);
            builder.setListener(this.manager);
            this.manager.billingClient = new com.android.billingclient.api.StoreBillingClient(this.manager);
        }
        BillingClient billingClient = this.manager.billingClient;
        // A connection is started only when the client is not ready, so repeated runs do not
        // reconnect a ready client.
        if (billingClient == null || !billingClient.isReady()) {
            BillingClient billingClient2 = this.manager.billingClient;
            if (billingClient2 != null) {
                billingClient2.startConnection(new LoadingDialogBinding(this.manager, 14));
            }
        }
        // Product details are fetched while the list is empty; after that, runs refresh active
        // purchases instead.
        if (this.manager.productsState.getValue().getProductsList().isEmpty()) {
            this.manager.queryProductDetails();
        } else {
            this.manager.queryActivePurchases(new ConfigLambda(0));
        }
        return Unit.INSTANCE;
    }
}
