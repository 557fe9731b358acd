// Stand-in for WorkManager's WorkManagerImpl under the name the code uses.
package androidx.work.impl;

public class NJT_2 {
    public YJN_2 processor;
}
