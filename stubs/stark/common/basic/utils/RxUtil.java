// The maker's framework class stark.common.basic.utils.RxUtil: a stand-in.
package stark.common.basic.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a callback's doBackground on an io thread and hands each value it emits to accept on the
 * main thread.
 */
public class RxUtil {

    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        /**
         * Runs off the main thread; emits the result(s) through the emitter.
         */
        void doBackground(ObservableEmitter<T> emitter);

        /**
         * Runs on the main thread with each emitted value.
         */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        create(null, callback);
    }

    /**
     * @param owner when not null, the work is dropped once the owner is destroyed
     */
    public static <T> void create(LifecycleOwner owner, Callback<T> callback) {
        Disposable disposable = Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e(TAG, "background work failed", e));
        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                    }
                }
            });
        }
    }
}
