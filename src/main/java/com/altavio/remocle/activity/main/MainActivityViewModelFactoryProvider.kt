/*
 * Supplies the ViewModel factory for MainActivity's lazy view models; kinds 0 and 1 both return
 * the owner's default factory, and any other kind throws.
 */
package com.altavio.remocle.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactoryProvider(
		val kind: Int,
		val owner: Any
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory = when(kind) {
		0 -> (owner as ComponentActivity).defaultViewModelProviderFactory
		1 -> (owner as ComponentActivity).defaultViewModelProviderFactory
		else -> throw NullPointerException()
	}

}
