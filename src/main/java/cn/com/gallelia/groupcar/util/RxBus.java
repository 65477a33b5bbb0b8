/*
 * One shared event bus: post pushes an event into a serialized PublishSubject, and observe filters
 * by class, so subclasses match too.
 */
package cn.com.gallelia.groupcar.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide events: post one, and every observer of its class receives it.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    /**
     * Serialized so posts from several threads reach observers one at a time; subscribers see only
     * events posted after they subscribe.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
