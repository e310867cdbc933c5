// Stand-in for the unserved MVPArms API (com.jess.arms.integration.IRepositoryManager), written from this project's callers.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
