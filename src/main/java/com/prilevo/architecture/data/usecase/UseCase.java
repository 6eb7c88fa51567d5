/*
 * Declares only nested contracts: ResponseValue tags result types, and UseCaseCallback<R> reports
 * either onSuccess with a result of type R or onError with no error details.
 */
package com.prilevo.architecture.data.usecase;

/**
 * 用例：UseCaseScheduler 执行它，并把结果（ResponseValue）交给回调。
 */
public abstract class UseCase {

    /**
     * 用例返回给调用方的数据
     */
    public interface ResponseValue {
    }

    /**
     * 用例结果的回调
     */
    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
