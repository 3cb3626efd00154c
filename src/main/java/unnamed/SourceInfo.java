package unnamed;

import java.util.ArrayList;

/** A group's source information: its children are SourceEntry leaves and nested SourceInfos. */
public class SourceInfo {
    public ArrayList children;
}
