// Stand-in for an R8-renamed image-library encode options holder (Glide Options).
package encode

class EncodeOptions
