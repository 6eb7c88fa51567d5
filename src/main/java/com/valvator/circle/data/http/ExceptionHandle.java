/*
 * Holds the one exception type that both network failures and server-reported failures are
 * expressed as.
 */
package com.valvator.circle.data.http;

/**
 * 请求异常：把网络、解析错误和接口返回的失败状态统一成 ResponseThrowable（status + message）
 */
public class ExceptionHandle {

    public static class ResponseThrowable extends Exception {

        private final String status;
        /**
         * Its own copy of the text, returned by the overridden getMessage, so the text from either
         * constructor is what callers read.
         */
        private final String message;

        /**
         * 网络或解析错误，code 为本地错误码（如 1000）
         */
        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            // The int code becomes the String status, for example 1000 becomes "1000", matching
            // the String status of server failures.
            this.status = String.valueOf(code);
            // Falls back to toString when the cause has no message, so this constructor never
            // leaves message null; a cause with a null message yields just its class name.
            this.message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        }

        /**
         * 接口返回的失败状态和提示
         */
        public ResponseThrowable(String message, String status) {
            super(message);
            this.status = status;
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
