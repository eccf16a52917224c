/*
 * Gives retryWhen a handler that turns each upstream error into either a timer or that same error.
 * Emitting from the timer triggers a resubscription and emitting the error ends the chain.
 * retryCount is held on the instance and is never reset here, so the limit covers every error this
 * one instance ever sees.
 */
package com.solvator.basiclib.manager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes after each error, waiting retryDelayMillis, until maxRetries retries
 * have been made; the next error then goes downstream.
 */
public class RetryObservable implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    private int retryCount;

    public RetryObservable(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            // Pre-increment counts this error before the check. With maxRetries 2, errors 1 and 2
            // wait and retry, and error 3 gives 3 > 2 and is passed on. With maxRetries 0 the
            // first error goes straight through.
            if (++retryCount <= maxRetries) {
                // The single tick of the timer is what makes retryWhen resubscribe. It fires on
                // RxJava's computation scheduler by default.
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
