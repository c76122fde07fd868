package app.filter

import tree.TreeNode
import gc.Leaf
import gc.Wrapper

// Mode 0 accepts only wrappers around a leaf; any other mode accepts a leaf or a wrapper.
class WrappedLeafFilter(@JvmField val mode:Int):(TreeNode)->Boolean {

	override fun invoke(node:TreeNode):Boolean=when(mode) {
		0->node.info().payload()?.let {
			 // A bare Leaf fails here; only a Wrapper holding a Leaf passes.
			 if (it is Wrapper) it.wrapped() is Leaf else false
		} ?: false
		else->node.info().payload().let { it is Leaf||it is Wrapper }
	}

	companion object {
		@JvmField val wrappedLeaf= WrappedLeafFilter(0)
		/**
		 * Accepts any Wrapper, whatever it wraps, and rejects a null payload.
		 */
		@JvmField val anyLeaf= WrappedLeafFilter(1)
	}
}
