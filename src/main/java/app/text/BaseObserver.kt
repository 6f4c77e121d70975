/*
 * Lets code in app.text use net.BaseObserver under the name BaseObserver.
 */
package app.text

typealias BaseObserver<T> = net.BaseObserver<T>
