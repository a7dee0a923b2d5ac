// Stand-in for an ad service: Pangle's download client (com.pangle.global:ads-sdk is not served; the SDK ships these obfuscated names itself).
package com.bytedance.sdk.component.fs.zmn;

import java.util.concurrent.TimeUnit;

/** A named download client with connect, read and write timeouts, built through rc_2.zmn. */
public class rc_2 {
    private final String name;
    private final long connectTimeoutMillis;
    private final long readTimeoutMillis;
    private final long writeTimeoutMillis;

    private rc_2(zmn builder) {
        name = builder.name;
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    public static class zmn {
        private final String name;
        private long connectTimeoutMillis;
        private long readTimeoutMillis;
        private long writeTimeoutMillis;

        public zmn(String name) {
            this.name = name;
        }

        /** Connect timeout. */
        public zmn zmn(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public zmn fs(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout. */
        public zmn zn(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public rc_2 zmn() {
            return new rc_2(this);
        }
    }
}
