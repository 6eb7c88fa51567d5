/*
 * Runs use-case work via execute, then reports back through notifyResponse with a result value or
 * through onError without one.
 */
package com.prilevo.architecture.data.usecase;

public interface UseCaseScheduler {
    void execute(Runnable runnable);

    <V extends UseCase.ResponseValue> void notifyResponse(final V response,
                                                          final UseCase.UseCaseCallback<V> useCaseCallback);

    <V extends UseCase.ResponseValue> void onError(
            final UseCase.UseCaseCallback<V> useCaseCallback);
}
