/*
 * Plain ViewModel subclass that adds no state or behaviour of its own.
 */
package app.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
