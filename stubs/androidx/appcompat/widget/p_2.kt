// Stand-in for a renamed AppCompat internal callback interface; ProxyAdapter implements it and
// none of its members is called.
package androidx.appcompat.widget

interface p_2
