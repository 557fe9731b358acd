// Stand-in for WorkManager's OneTimeWorkRequest: a worker class and its input.
package androidx.work;

/**
 * WorkManager's request also carries an id; this one has none.
 */
public final class OneTimeWorkRequest {
    public final Class<? extends Worker> workerClass;
    public final Data inputData;

    private OneTimeWorkRequest(Class<? extends Worker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private Data inputData = new Data.Builder().build();

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        /** Tags only name work for queries, which nothing here makes. */
        public Builder addTag(String tag) {
            return this;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, inputData);
        }
    }
}
