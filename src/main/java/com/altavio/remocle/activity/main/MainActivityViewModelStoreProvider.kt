/*
 * Supplies the ViewModelStore for MainActivity's lazy view models; kinds 0 and 1 return the
 * owner's own store, and other kinds throw NullPointerException.
 */
package com.altavio.remocle.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
		val kind: Int,
		val owner: Any
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore = when(kind) {
		0 -> (owner as ComponentActivity).viewModelStore
		1 -> (owner as ComponentActivity).viewModelStore
		else -> throw NullPointerException()
	}

}
