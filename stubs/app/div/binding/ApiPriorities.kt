// Stand-in for a renamed library internal (R8 gave it this name): the value a focus target gives.
package app.div.binding

class ApiPriorities
