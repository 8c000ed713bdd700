// Stand-in for a Google data transport internal (an operation run inside the store's critical section), under the name the app code uses.
package persistence;

public interface StoreOperation {
    Object execute();
}
