/*
 * Key made of a URI, a segment list and a priority, ordered by segment count and then segment by
 * segment, and equal only when all three fields match. A new key has no URI, the default segment
 * item and priority -1.
 */
package app.resource;

import java.net.URI;
import java.net.URISyntaxException;

import app.storage.FileItem;
import app.storage.FileUtils2;

public class ResourceKey implements Comparable  {
	public static final URI virtualUri;

	public URI uri;
	public FileItem segments;
	public int priority;

	public ResourceKey() {
		uri = null;
		segments = FileUtils2.DEFAULT_ITEM;
		priority = -1;
	}

	/**
	 * Fewer segments sort first, so keys with 3 and 5 segments give -2; with equal counts the
	 * first differing segment decides, and 0 if none differs. URI and priority play no part in
	 * ordering.
	 */
	public  int compareTo(Object object) {
		ResourceKey resourceKey = (ResourceKey)object;
		FileItem ownSegments = segments;
		FileItem otherSegments = resourceKey.segments;
		int size = ownSegments.size();
		int sizeDiff = size - otherSegments.size();
		if (sizeDiff == 0) {
			for (int i = 0; i < size; i++) {
				int segmentDiff = ownSegments.getSegment(i).compareTo(otherSegments.getSegment(i));
				if (segmentDiff != 0) {
					return segmentDiff;
				}
			}
		}
		
		return sizeDiff;
	}

	public boolean equals(Object object) {
	    boolean result;

	    result = object == null;
	    if (result) {
            result = false;			
		} else {
	        // Requires the exact ResourceKey class, so a subclass instance never equals a
	        // ResourceKey.
	        result = object.getClass() != ResourceKey.class ? false : true;
		    if (!result) {
		    	result = false;
		    } else {
				ResourceKey resourceKey = (ResourceKey)object;
                result = uri.equals(resourceKey.uri);
                result = result && segments.equals(resourceKey.segments);
                result = result && priority == resourceKey.priority;
            }
		}
		
	    return result;
	}

	public int hashCode() {
		int priorityHash = priority;
        // Sums the hashes of the same three fields that equals compares, so equal keys hash alike.
        int segmentsHash = segments.hashCode() + priorityHash;
        return uri.hashCode() + segmentsHash;
	}

	// Stays null if the URI cannot be parsed
	static {

        URI parsedUri    = null;              

        try {
            parsedUri = new URI("virtual:/virtual");
        }
        catch (URISyntaxException e) {
                
        }   

		virtualUri = parsedUri;
	}   
}
