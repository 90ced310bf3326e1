// Stand-in for a merged library interface that CompositeAdapter implements; none of its members is called.
package callbacks

interface SubmitClickListener
