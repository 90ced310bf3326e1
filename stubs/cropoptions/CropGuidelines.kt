// Stand-in for the image cropper's guideline option (com.image.cropper's CropImageView.Guidelines):
// when the crop view draws its guidelines.
package cropoptions

enum class CropGuidelines {
    OFF,
    ON_TOUCH,
    ON,
}
