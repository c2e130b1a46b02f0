package app.dispatch;

import app.callback.Completer;
import app.future.ObservableFuture;
import app.parcel.ExecutorProvider;
import app.tasks.Futures;

// Hands a future's outcome to the completer of another future, so that cancelling that one leaves the first alone.
public final class ForwardingTask implements concurrent.Resolver {
    public final ObservableFuture future;

    public ForwardingTask(final ObservableFuture future, final int kind) {
        this.future = future;
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        Futures.addCallback(false, future, completer, ExecutorProvider.directExecutor());
        return "nonCancellationPropagating[" + future + "]";
    }
}
