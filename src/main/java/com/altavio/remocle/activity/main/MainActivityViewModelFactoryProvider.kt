package com.altavio.remocle.activity.main

import androidx.activity.ComponentActivity
import k.q.z

/**
 * Maps kind to the activity's default view model factory.
 */
class MainActivityViewModelFactoryProvider(
		val kind: Int,
		val owner: Any
) : () -> z.b_2 {

	/**
	 * The owner must be a ComponentActivity. Kinds other than 0 and 1 throw NullPointerException.
	 */
	override fun invoke(): z.b_2 = when(kind) {
		0 -> (owner as ComponentActivity).defaultViewModelProviderFactory
		1 -> (owner as ComponentActivity).defaultViewModelProviderFactory
		else -> throw NullPointerException()
	}

}
