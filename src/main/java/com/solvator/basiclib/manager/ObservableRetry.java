/*
 * Observable operator that resubscribes to the upstream after each error the predicate accepts, up
 * to count times. The budget refills to count whenever an item arrives, so count caps consecutive
 * failures rather than failures over the whole stream. Every attempt's disposable goes into one
 * SequentialDisposable held by the downstream. A work counter turns re-entrant retries into a
 * loop.
 */
package com.solvator.basiclib.manager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

import java.util.concurrent.atomic.AtomicInteger;

public class ObservableRetry<T> extends Observable<T> implements HasUpstreamObservableSource<T> {

    protected final ObservableSource<T> upstream;
    final long count;
    final Predicate<? super Throwable> predicate;

    /**
     * The default predicate accepts every error, so only count limits retries.
     */
    public ObservableRetry(Observable<T> source, long count)
    {
        this(source, count, Functions.alwaysTrue());
    }

    public ObservableRetry(Observable<T> source, long count, Predicate<? super Throwable> predicate)
    {
        this.upstream = source;
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public ObservableSource<T> source()
    {
        return upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer)
    {
        // Handed downstream before the first attempt. Each later onSubscribe replaces its inner
        // disposable, so disposing it cancels whichever attempt is live.
        SequentialDisposable sd = new SequentialDisposable();
        observer.onSubscribe(sd);

        new RepeatObserver<T>(observer, count, predicate, sd, upstream).subscribeNext();
    }

    static final class RepeatObserver<T>
            extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;

        final Observer<? super T> downstream;
        final SequentialDisposable disposable;

        final ObservableSource<? extends T> source;

        final Predicate<? super Throwable> predicate;

        long remaining;

        /**
         * The value that remaining is refilled to after each onNext.
         */
        long initialCount;

        RepeatObserver(Observer<? super T> actual, long count, Predicate<? super Throwable> predicate, SequentialDisposable disposable, ObservableSource<? extends T> source)
        {
            this.downstream = actual;
            this.disposable = disposable;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;
            this.initialCount = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable.replace(d);
        }

        @Override
        public void onNext(T t) {
            remaining = initialCount;//重置可重复请求次数
            downstream.onNext(t);
        }

        /**
         * With count 2: the first error sees r 2 and retries, the second sees 1 and retries, and
         * the third sees 0 and is forwarded, so there are at most three subscriptions.
         * Long.MAX_VALUE is never decremented, so that value retries without limit.
         */
        @Override
        public void onError(Throwable t) {
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }

            if (r == 0) {
                downstream.onError(t);
            } else {
                boolean b;

                // If the predicate throws, fatal errors are rethrown and any other failure ends
                // the stream with both errors combined.
                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(new CompositeException(t, e));
                    return;
                }

                if (!b) {
                    downstream.onError(t);
                    return;
                }
                subscribeNext();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Only the call that moves the counter from 0 subscribes. A retry requested during a
         * synchronous source.subscribe just bumps the counter, and the outer loop subscribes
         * again, so repeated synchronous errors do not deepen the stack.
         */
        void subscribeNext() {
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Stops resubscribing once the downstream has disposed.
                    if (disposable.isDisposed()) {
                        return;
                    }
                    source.subscribe(this);
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
