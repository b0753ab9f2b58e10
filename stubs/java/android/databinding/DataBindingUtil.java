// Stand-in for the data binding runtime 3.x (android.databinding, not served): inflates a layout and
// hands the inflated root to the mapper, which gives the layout's binding, or null when the layout is
// not a binding layout (BaseDataBindingAdapter relies on that). A binding layout may keep its
// <layout> wrapper (and <data> block) in res: the view tree inflated is the wrapper's root view.
package android.databinding;

import android.content.res.XmlResourceParser;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflateLayout(inflater, layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(startChildren + i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) sMapper.getDataBinder(bindingComponent, children, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Inflates the layout, starting at the root view inside a <layout> wrapper when there is one. */
    private static View inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        // The library's layouts lose their <layout> wrapper at build time and are inflated by id;
        // here the wrapper is skipped when inflating.
        int wrapper = wrapperContent(inflater, layoutId);
        if (wrapper == NO_WRAPPER) {
            return inflater.inflate(layoutId, parent, attach);
        }
        XmlResourceParser parser = inflater.getContext().getResources().getLayout(layoutId);
        try {
            // LayoutInflater takes the next start tag as its root: stop on <layout>, or at the end
            // of <data> when the wrapper opens with one.
            nextStartTag(parser);
            if (wrapper == DATA_FIRST) {
                nextStartTag(parser);
                int depth = parser.getDepth();
                int type;
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                        && !(type == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
                    // skip the <data> block
                }
            }
            return inflater.inflate(parser, parent, attach);
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        } finally {
            parser.close();
        }
    }

    private static final int NO_WRAPPER = 0;
    private static final int VIEW_FIRST = 1;
    private static final int DATA_FIRST = 2;

    private static int wrapperContent(LayoutInflater inflater, int layoutId) {
        XmlResourceParser parser = inflater.getContext().getResources().getLayout(layoutId);
        try {
            if (!"layout".equals(nextStartTag(parser))) {
                return NO_WRAPPER;
            }
            return "data".equals(nextStartTag(parser)) ? DATA_FIRST : VIEW_FIRST;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        } finally {
            parser.close();
        }
    }

    private static String nextStartTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // whitespace, comments
        }
        return type == XmlPullParser.START_TAG ? parser.getName() : null;
    }
}
