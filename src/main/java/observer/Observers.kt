/*
 * Four observer names, each an alias of net.BaseObserver.
 */
package observer

typealias BaseObserver<T> = net.BaseObserver<T>

typealias SimpleObserver<T> = net.BaseObserver<T>

typealias ResultObserver<T> = net.BaseObserver<T>

typealias BookListObserver<T> = net.BaseObserver<T>
