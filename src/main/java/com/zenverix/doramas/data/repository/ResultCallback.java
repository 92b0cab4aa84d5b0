/*
 * Single-method callback interface that hands back a result of type T.
 */
package com.zenverix.doramas.data.repository;

public interface ResultCallback<T> {
    void onResult(T data);
}
