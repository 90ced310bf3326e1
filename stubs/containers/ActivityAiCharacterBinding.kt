// Stand-in for a renamed Firebase components type (R8 gave it this name), handed on to the real ComponentContainer.
package containers

typealias ActivityAiCharacterBinding = com.google.firebase.components.ComponentContainer
