// Stand-in for GPreview (library not served): an image the preview shows, given by its URL.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
