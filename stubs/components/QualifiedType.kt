// Stand-in for a renamed Firebase components type, handed on to the real Qualified.
package components

typealias QualifiedType<T> = com.google.firebase.components.Qualified<T>
