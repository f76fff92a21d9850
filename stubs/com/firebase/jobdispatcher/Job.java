// Stand-in for Firebase JobDispatcher's Job (not served here): the scheduled job and its builder.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/**
 * Only setService keeps its argument: tag, recurrence, lifetime, trigger, replace, retry strategy
 * and extras are all dropped, unlike the library's Job, which keeps them.
 */
public class Job {

    final Class<? extends JobService> service;

    Job(Builder builder) {
        this.service = builder.service;
    }

    public static class Builder {
        private Class<? extends JobService> service;

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            return this;
        }

        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Builder setExtras(Bundle extras) {
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
