// Stand-in for a renamed AndroidX Fragment internal: only passed along, never read.
package androidx.fragment.app

class h0_2
